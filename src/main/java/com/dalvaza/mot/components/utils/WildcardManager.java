package com.dalvaza.mot.components.utils;

import com.dalvaza.linguistic.v10.Copy;
import com.dalvaza.linguistic.v10.Remove;
import com.dalvaza.mot.components.AnnotationManager;
import com.dalvaza.mot.components.AnnotationManagerResource;
import com.dalvaza.mot.components.Normalizer;
import com.dalvaza.mot.components.Transducer;
import com.dalvaza.mot.components.TransducerResource;
import com.dalvaza.mot.components.transducer.MatchAnnotation;
import com.dalvaza.mot.components.transducer.Noblank;
import com.dalvaza.mot.components.transducer.Or;
import com.dalvaza.mot.components.transducer.PatternRef;
import com.dalvaza.mot.components.transducer.Plus;
import com.dalvaza.mot.components.transducer.Seq;
import com.dalvaza.mot.components.transducer.Star;
import com.dalvaza.mot.components.transducer.TRule;
import com.dalvaza.mot.components.transducer.TRules;
import com.dalvaza.mot.components.transducer.Word;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.v10.AnnotatedToken;
import com.dalvaza.mot.v10.Annotation;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.ArrayUtils;

public class WildcardManager {

    /*
     * The wildcard character is encoded prior to any tokenization and compiled into a full pattern.
     * Full patterns are covered by a fullpattern annotation of the corresponding form.
     * Wildcard characters that are escaped must not be expanded, and the escape sequence must be removed prior to the analysis of patterns.
     */
    private final static String wildcard = "\uEEEE";
    /**
     * Both markers are single Private Use characters; postTokenizationProcessing restores them
     * with charAt(0).
     */
    private final static String missingchar = "\uEEEF";

    /**
     * This method is meant to be called on the incoming chunk before any
     * tokenization and linguistic annotation takes place. Unescaped wildcard
     * characters `*` and question marks `?` are encoded using code points in
     * the Unicode Private Use area, so that they cannot be mistaken for regular
     * characters, and escape sequences are removed.
     *
     * @param chunk      the chunk to be analyzed
     * @param expand     whether wildcards need to be detected; if not, the
     *                   chunk is returned unchanged
     * @return the chunk with its wildcard characters encoded
     */
    public static String preTokenizationProcessing(String chunk, boolean expand) {
        if (!expand)
            return chunk;

        /*
         * Escaped wildcard characters must stay literal: only the unescaped ones
         * are encoded, then the escape sequences are removed.
         */
        if (chunk.indexOf('\\') != -1) {
            // A run of `*` after an even number of backslashes (zero included) becomes a single
            // marker, and $1 keeps those backslashes. `a\*b` keeps a literal star, and `a\\*b`
            // becomes `a\` followed by the marker once literalize has run.
            String q = findWildcards.matcher(chunk).replaceAll("$1" + wildcard);
            // Each unescaped `?` becomes its own marker and is not merged with its neighbours.
            q = findMissingchars.matcher(q).replaceAll("$1" + missingchar);
            // Unescaping must come after encoding, or escaped stars would lose their backslash and
            // be encoded as wildcards.
            q = literalize(q);
            return q;
        }

        // With no backslash nothing is escaped. Each run of `*` becomes a single marker here too,
        // so "a**b" gives one marker.
        return chunk
                .replaceAll("[*]+", wildcard)
                .replace("?", missingchar);
    }

    /**
     * Merges the tokens covered by a `fullpattern` annotation into a single
     * token, removes the `fullpattern` annotations from it, and restores the
     * encoded wildcard characters.
     *
     * @param tokens     the array of tokens that have been tokenized by MOT
     * @param pipe       the MOT pipeline used to resolve annotation tags
     * @return the new array of tokens with fullpatterns merged into a single
     * token per pattern.
     */
    public static AnnotatedToken[] postTokenizationProcessing(AnnotatedToken[] tokens, MOTPipe pipe) {
        int fullpatternTid = pipe.getTID("fullpattern");

        int NORMALIZE = -1;
        int LOWERCASE = -1;

        /* for each identified wildcard pattern, turn it into a single token */
        int removed = 0;
        for (int i = 0; i < tokens.length; i++) {
            // Only the first fullpattern annotation is used. Its nbTokens is the span to merge,
            // which must not run past the last token.
            List<Annotation> fullpatterns = tokens[i].getAnnotationsOfKind(fullpatternTid);
            if (fullpatterns.isEmpty()) {
                continue;
            }

            Annotation fullpattern = fullpatterns.get(0);

            /* absorb subsequent tokens within the fullpattern into the first one */
            for (int j = 1; j < fullpattern.nbTokens; j++) {
                tokens[i].token += tokens[i + j].token;
                // Absorbed slots are nulled and counted, then compacted after the loop.
                tokens[i + j] = null;
                removed++;
            }

            /* mark the merged token with a dedicated token kind */
            tokens[i].kind = 0x200;

            // resolve the normalize and lowercase tags on first use
            if (NORMALIZE == -1) {
                // Tags are resolved only once a fullpattern is found.
                NORMALIZE = pipe.getTID(Normalizer.getNormalizeTag());
                LOWERCASE = pipe.getTID(Normalizer.getLowercaseTag());
            }

            /* remove or shorten individual annotations on the whole fullpattern */
            for (int j = 0; j < tokens[i].annotations.length; j++) {
                if (tokens[i].annotations[j].tid == fullpatternTid) {
                    // fullpattern annotations are no longer needed on the merged token
                    tokens[i].annotations[j] = null;
                    // ArrayUtils.remove returns a shorter array. Moving j back keeps the element
                    // that moved into slot j from being skipped.
                    tokens[i].annotations = ArrayUtils.remove(tokens[i].annotations, j);
                    j--;
                }
                // normalize and lowercase annotations now cover the single merged token
                else if (tokens[i].annotations[j].tid == NORMALIZE || tokens[i].annotations[j].tid == LOWERCASE) {
                    tokens[i].annotations[j].nbTokens = 1;
                }
            }

            // skip the absorbed tokens as well
            i += (fullpattern.nbTokens - 1);
        }

        /* get rid of all null `removed` tokens from the tokenization */
        if (removed != 0) {
            // With 5 tokens and one 3-token pattern, removed is 2 and the result has 3 tokens in
            // their original order.
            AnnotatedToken[] cleanup = new AnnotatedToken[tokens.length - removed];
            int target = 0;
            for (int source = 0; source < tokens.length; source++) {
                if (tokens[source] != null) {
                    cleanup[target++] = tokens[source];
                }
            }
            tokens = cleanup;
        }

        /*
         * finally, escape literal backslashes, `*` and `?`, then turn the encoded
         * wildcard characters back into `*` and `?`.
         */
        for (AnnotatedToken token: tokens) {
            // Escaping runs before the markers are restored. That way a literal `*` left by the
            // unescaping becomes `\*`, while a marker becomes a bare `*`.
            token.token = findEscapable.matcher(token.token).replaceAll("\\\\$1");
            token.token = token.token
                    .replace(wildcard.charAt(0), '*')
                    .replace(missingchar.charAt(0), '?');
            for (Annotation annotation: token.annotations) {
                annotation.displayForm = findEscapable.matcher(annotation.displayForm).replaceAll("\\\\$1");
                annotation.displayForm = annotation.displayForm
                        .replace(wildcard.charAt(0), '*')
                        .replace(missingchar.charAt(0), '?');
            }
        }

        return tokens;
    }

    /**
     * Returns true if the input string contains any wildcards.
     *
     * @param s the input string
     * @return true if it contains a wildcard character
     */
    public static boolean hasWildcards(String s) {
        // Works on raw text, where a star counts only when it is preceded by an even number of
        // backslashes.
        return findWildcards.matcher(s).find();
    }

    /**
     * Returns true if the input string contains any missing character markers
     * (question marks).
     *
     * @param s the input string
     * @return true if it contains a ? within
     */
    public static boolean hasMissingChars(String s) {
        return findMissingchars.matcher(s).find();
    }

    /**
     * Removes escaping characters from the string.
     *
     * @param s the input string
     * @return the unescaped input string
     */
    public static String literalize(String s) {
        // A backslash followed by any character is replaced by that character, so `\\` becomes
        // `\`. A trailing lone backslash is kept.
        return unescape.matcher(s).replaceAll("$1");
    }

    /**
     * Creates a new set of processors, resources and annotation managers that handle
     * the wildcard detection and simplification of fullpatterns from the input
     * query.
     *
     * Full patterns are detected on both the normalized and the lowercase levels.
     *
     * - fullpatterns-remove.annotationmanager
     *      removes the normalize and lowercase annotations overlapping
     *      the corresponding fullpattern annotations.
     * - fullpatterns-copy.annotationmanager
     *      copies the fullpattern annotations onto the normalize and
     *      lowercase tags
     * - fullpatterns-cleanup.annotationmanager
     *      removes the lowercase fullpattern annotations
     *
     * @param resources the resources to insert all required transducers into
     * @param processors the processors to insert all the related transducers into
     */
    public static void newFullPatternDetector(ArrayList<Resource> resources, ArrayList<Processor> processors) {
        /* detect full patterns on both the normalized and the lowercase levels */
        Resource rc1 = newFullPatternDetectorTransducer("fullpattern", Normalizer.getNormalizeTag(), resources);
        // Null here registers the annotation manager resources only once, through the first
        // detector.
        Resource rc2 = newFullPatternDetectorTransducer("fullpattern.LOWERCASE", Normalizer.getLowercaseTag(), null);

        resources.add(rc1);
        resources.add(rc2);

        // The detectors run before the annotation managers, which act on their fullpattern
        // annotations.
        processors.addAll(new Transducer("normalize fullpattern detector", rc1.getName(), null).getProcessors());
        processors.addAll(new Transducer("lowercase fullpattern detector", rc2.getName(), null).getProcessors());

        // annotation managers running the resources registered with the first transducer
        AnnotationManager tmp = new AnnotationManager("fullpatterns-remove.annotationmanager","fullpatterns-remove.annotationmanager-rc", null);
        tmp.ignoreInvalidOperations = true;
        processors.add(tmp);

        tmp = new AnnotationManager("fullpatterns-copy.annotationmanager","fullpatterns-copy.annotationmanager-rc", null);
        tmp.ignoreInvalidOperations = true;
        processors.add(tmp);

        tmp = new AnnotationManager("fullpatterns-cleanup.annotationmanager","fullpatterns-cleanup.annotationmanager-rc", null);
        tmp.ignoreInvalidOperations = true;
        processors.add(tmp);
    }

    /* Builds the transducer resource that annotates full patterns made of
     * wildcards and annotations of the given level.
     *
     * If annotationManagers is not null, the following annotation manager
     * resources are added to it as well:
     *
     * - fullpatterns-remove.annotationmanager-rc
     *      removes the normalize and lowercase annotations overlapping
     *      the corresponding fullpattern annotations.
     * - fullpatterns-copy.annotationmanager-rc
     *      copies the fullpattern annotations onto the normalize and
     *      lowercase tags.
     * - fullpatterns-cleanup.annotationmanager-rc
     *      removes the lowercase fullpattern annotations
     */
    private static TransducerResource newFullPatternDetectorTransducer(String annotationOutput, String level, ArrayList<Resource> annotationManagers) {

        // The level is in the name so the normalize and lowercase resources do not collide.
        TransducerResource resource = new TransducerResource("fullpattern-" + level + ".transducer");

        // Wildcard annotation
        Or wildcards = new Or()
                .withName("wildcards")
                .withRulePattern(
                        new Word()
                                .withLevel("exact")
                                .withValue(WildcardManager.wildcard),
                        new Word()
                                .withLevel("exact")
                                .withValue(WildcardManager.missingchar));
        // Resolved by name, so the "wildcards" pattern must sit in the same rule set.
        PatternRef wildcardsRef = new PatternRef().withName("wildcards");
        Noblank noBlank = new Noblank();
        com.dalvaza.mot.components.transducer.Annotation normalize = new com.dalvaza.mot.components.transducer.Annotation()
                .withKind(level);

        Plus wildcardsFirstLoop = new Plus().withRulePattern(wildcardsRef, noBlank);
        Seq startWithWildcards = new Seq().withRulePattern(wildcardsFirstLoop, normalize);
        Plus alnumFirstLoop = new Plus().withRulePattern(noBlank, wildcardsRef);
        Seq startWithAlnum = new Seq().withRulePattern(normalize, alnumFirstLoop);
        Or startAlternative = new Or().withRulePattern(startWithWildcards, startWithAlnum);
        Or finalPair = new Or().withRulePattern(wildcardsRef, normalize);
        Star finalLoop = new Star().withRulePattern(noBlank, finalPair);
        // Matches text with no blanks and at least one wildcard next to an annotation of the
        // level, such as "*foo", "foo*" or "ab*cd*". A lone "*" or a plain word does not match.
        Seq root = new Seq().withRulePattern(startAlternative, finalLoop);

        TRule rule = new TRule()
                .withName("UQL normalize fullpattern detection")
                .withMatchAnnotation(new MatchAnnotation().withKind(annotationOutput))
                .withRulePattern(root);

        resource.tRules = new TRules();
        resource.tRules.getRulePattern().add(wildcards);
        resource.tRules.getRulePattern().add(rule);

        /* register the annotation manager resources, if asked for */
        if (annotationManagers != null) {
            AnnotationManagerResource remove = new AnnotationManagerResource("fullpatterns-remove.annotationmanager-rc");
            remove.addOperation(new Remove()
                    .withAnnotation(Normalizer.getNormalizeTag())
                    .withIfOverlapWith("fullpattern"));
            remove.addOperation(new Remove()
                    .withAnnotation(Normalizer.getLowercaseTag())
                    .withIfOverlapWith("fullpattern.LOWERCASE"));

            AnnotationManagerResource copy = new AnnotationManagerResource("fullpatterns-copy.annotationmanager-rc");

            copy.addOperation(new Copy().withAnnotation("fullpattern").withTarget(Normalizer.getNormalizeTag()));
            copy.addOperation(new Copy().withAnnotation("fullpattern.LOWERCASE").withTarget(Normalizer.getLowercaseTag()));

            AnnotationManagerResource cleanup = new AnnotationManagerResource("fullpatterns-cleanup.annotationmanager-rc");
            cleanup.addOperation(new Remove().withAnnotation("fullpattern.LOWERCASE"));

            annotationManagers.add(remove);
            annotationManagers.add(copy);
            annotationManagers.add(cleanup);
        }

        return resource;
    }


    /**
     * The lookbehind forces group 1 to hold every backslash before the star. An odd count
     * therefore never matches, because that star is escaped.
     */
    private static final Pattern findWildcards          = Pattern.compile("(?<!\\\\)((\\\\\\\\)*)[*]+");
    private static final Pattern findMissingchars       = Pattern.compile("(?<!\\\\)((\\\\\\\\)*)[?]");
    /**
     * Matches a backslash, `*` or `?`. Each is prefixed with a backslash.
     */
    private static final Pattern findEscapable          = Pattern.compile("([\\\\*?])");              // replace
    private static final Pattern unescape               = Pattern.compile("\\\\(.)");                 // literalize
}
