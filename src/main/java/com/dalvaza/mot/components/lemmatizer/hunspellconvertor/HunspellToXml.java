/*
 * Converts a Hunspell affix file and word list into an XML lemma dictionary printed on standard
 * output. main first reads the affix file into a map from flag name to its rules, plus a set of
 * flags whose header line allows cross products. It then reads the word list and applies every
 * rule of each flag a word carries. It also combines the prefix and suffix rules of cross-product
 * flags. Each word becomes one Lemma element listing itself and every generated form, and faulty
 * lines are reported on standard error with file name and line number while processing continues.
 */
package com.dalvaza.mot.components.lemmatizer.hunspellconvertor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

class HunspellToXml {

  /**
   * One prefix or suffix rule; several rules may share a name, and main applies all of them to a
   * word flagged with that name.
   */
  static class Affix {
    String name;
    String remove;
    String add;
    Pattern condition;
    boolean prefix;

    @Override
    public String toString(){
      // Empty strip and add strings print as 0, as in the rule file, and the condition prints with
      // the anchor the constructor added.
      return (prefix?"PFX ":"SFX ")+name+" "+(remove.length()==0?"0":remove)+" "+(add.length()==0?"0":add)+" "+condition;
    }

    /**
     * Takes the five fields of a rule line: type, name, strip, add and condition. A strip or add of
     * "0" means nothing is removed or added. The condition is anchored at the start for prefixes and
     * at the end for suffixes, then compiled as a regular expression, so invalid syntax throws here.
     */
    Affix(String[] tokens) throws Exception{
      if (!(tokens[0].startsWith("PFX") || tokens[0].startsWith("SFX")))
        throw new Exception("Wrong format: line doesn't start with PFX or SFX");
      if (!(tokens.length==5))
        throw new Exception("Wrong format: line doesn't feature the right number of fields (5)");
      // Splitting on single spaces yields empty fields where spaces repeat; these are rejected
      // rather than read as missing parts.
      for(String token: tokens)
        if (token.isEmpty())
          throw new Exception("Wrong format: a field is empty");
      prefix = tokens[0].equals("PFX");
      name = tokens[1];
      remove = tokens[2].equals("0") ? "" : tokens[2];
      add = tokens[3].equals("0") ? "" : tokens[3];
      // Example: a suffix condition [^y] becomes [^y]$, so find in applyToWord can only match at
      // the end of the word.
      condition = Pattern.compile(prefix?"^"+tokens[4]:tokens[4]+"$");
    }

      String applyToWord(String word){
        return applyToWord(word, false);
      }

    /**
     * Returns null when the condition does not match the word. Otherwise the strip text is removed
     * only if present, and then the add text is joined on. For example, a suffix rule with strip
     * y, add ies and condition y turns city into cities. When the strip text is absent, the whole
     * word is kept and the add text is simply appended.
     */
    String applyToWord(String word, boolean debug) {
      if (debug)
        System.out.print("Applying "+toString()+" to "+word);
      String r = null;
      Matcher m = condition.matcher(word);
      if(m.find()) {
        if (prefix) {
          if (word.startsWith(remove)) {
            r = add + word.substring(remove.length());
          } else {
            r = add + word;
          }
        } else {
          if (word.endsWith(remove))
            r = word.substring(0, word.length() - remove.length()) + add;
          else
            r = word + add;
        }
      }
      if (debug)
        System.out.println(" => "+r);
      return r;
    }
  }

  /**
   * The ampersand is replaced first so that the ampersands of entities added by later replacements
   * are not escaped again; for example, a<b becomes a&lt;b.
   */
  private static String escapeAttribute(String value) {
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  public static void main(String[] arguments) throws IOException {
    if (arguments.length < 3 || arguments.length > 4) {
      System.err.println("Usage: pkg.HunspellToXml /path/to/affixes/file.aff /path/to/words/file.dic language_id [-debug]");
      return;
    }
    // Any fourth argument other than -debug is silently ignored.
    boolean debug = arguments.length==4 && arguments[3].equals("-debug") ;
    File file = new File(arguments[0]);
    // One-based line number of the file being read, used only in error messages.
    int counter=1;
    int affixesCount = 0;
    HashMap<String,ArrayList<Affix>> name2affix = new HashMap<String,ArrayList<Affix>>();
      HashSet<String> crossproducts = new HashSet<String>();
    for(String line: FileUtils.readLines(file,StandardCharsets.UTF_8)){
      if(line.startsWith("PFX") || line.startsWith("SFX")) {  // avoid AF rules
        String [] tokens = line.trim().split(" ");
        // A five-field line is a rule; a four-field line with Y in its third field is a header
        // allowing cross products for that flag, and headers with any other value are dropped.
        if (tokens.length == 5) {
          try {
            Affix affix = new Affix(tokens);
            ArrayList<Affix> affixes = name2affix.get(affix.name);
            if (affixes == null) {
              affixes = new ArrayList<Affix>();
              name2affix.put(affix.name,affixes);
            }
              affixes.add(affix);
              affixesCount++;
          } catch (Exception x) {
            System.err.println(arguments[0]+":"+counter+": "+x.getMessage()+": "+line);
          }
        } else if (tokens.length == 4 && tokens[2].equals("Y")) {
            crossproducts.add(tokens[1]);
        }
      }
      counter++;
    }
    System.out.println("<LemmaDictionary lang=\""+arguments[2]+"\" xmlns=\"exa:com.dalvaza.mot.components.lemmatizer\">");
    file = new File(arguments[1]);
    counter=1;
    int words = 0;
    int forms = 0;
    for(String line: FileUtils.readLines(file,StandardCharsets.UTF_8)){
      // The first line of the word list is skipped, since Hunspell word lists open with a word
      // count.
      if(counter>1) {
        words++;
        String [] tokens = line.trim().split("/");
        ArrayList<String> inflecteds=new ArrayList<String>();
        inflecteds.add(tokens[0]);
        if (tokens.length>1){
          // Splitting on the empty string yields one flag per character, so only single-character
          // flag names are looked up.
          String [] affixes=tokens[1].split("");
          if (affixes.length==0){
            System.err.println(arguments[1]+":"+counter+": suspicious line ending with slash: "+line);
          } else {
            ArrayList<Affix> suffixes = new ArrayList<Affix>();  // needed for crossproduct
            ArrayList<Affix> prefixes = new ArrayList<Affix>();  // needed for crossproduct
            for(String affixName: affixes){
              ArrayList<Affix> affixList = name2affix.get(affixName);
              if (affixList == null){
                // The word is still written, with the forms produced by its known flags.
                System.err.println(arguments[1]+":"+counter+": refers to an unknown affix "+affixName+": "+line);
              } else {
                for(Affix affix: affixList){
                  // Every rule is applied alone to the bare word just below; the rules of
                  // cross-product flags are also kept, sorted by side, for the combined pass.
                  if (crossproducts.contains(affix.name)){
                    if (affix.prefix) prefixes.add(affix);
                    else suffixes.add(affix);
                  }
                  String inf = affix.applyToWord(tokens[0], debug);
                  if(inf != null){
                    inflecteds.add(inf);
                  }
                }
              }
            }
            // Runs only when both sides have at least one rule. Each prefix is applied to the bare
            // word and each suffix to that result, so suffix conditions are tested on the prefixed
            // word. For example, prefix add un and then suffix add ed turn lock into unlocked.
            if (!prefixes.isEmpty() && !suffixes.isEmpty()){   // apply crossproduct
              for(Affix pre:prefixes){
                String prefixed= pre.applyToWord(tokens[0], debug);
                if(prefixed != null){
                  for(Affix post:suffixes){
                    String suffixed = post.applyToWord(prefixed, debug);
                    if(suffixed != null) {
                      inflecteds.add(suffixed);
                    }
                  }
                }
              }
            }
          }
        }
        // Forms are not deduplicated, and the lemma itself is always the first Inflected entry.
        System.out.println("  <Lemma value=\""+escapeAttribute(tokens[0])+"\">");
        System.out.println("    <inflecteds>");
        for(String inflected: inflecteds){
          System.out.println("      <Inflected value=\""+escapeAttribute(inflected)+"\"/>");
        }
        System.out.println("    </inflecteds>");
        System.out.println("  </Lemma>");
        // The count includes the lemma itself as one form.
        forms += inflecteds.size();
      }
      counter++;
    }
    System.out.println("</LemmaDictionary>");
    // The summary goes to standard error so that standard output holds only the XML.
    System.err.println("produced "+forms+" inflected forms from "+words+" lemmas and "+affixesCount+" affixes");
  }
}
