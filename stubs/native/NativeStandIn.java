/*
 * Generator of the plain stand-in for the project's native engine, which can't be had.
 *
 * It reads the JNI headers that javac -h wrote for the compiled classes and writes the C of one
 * shared library that answers every native method:
 *  - void does nothing; numbers are 0; objects are NULL;
 *  - iterator end() answers true, and the success flags of the compile/add/append/dump calls answer
 *    true, so that loops stop and builds run to their end;
 *  - arrays come back empty, of their declared type (fastregexp captures and meta matches stay
 *    NULL: there NULL means no match);
 *  - static no-argument String getters answer a distinct constant made of their class and method;
 *  - the normalizer's getNormalizedForm and getLowercaseForm give back their input;
 *  - the TransducerResource node factories return new Node objects;
 *  - MOTPipe.getProcessor(name, processors) returns the processor of that name from the array.
 * When the environment variable MOT_STUB_TRACE is set, each call prints one line to stderr with
 * its class, method, and its String and int arguments.
 *
 * It also lists the names the Java code loads the library under: the literal names of
 * System.loadLibrary in the sources, and the names GNI.getLibraryName gives for the packages the
 * sources hand it.
 *
 * Usage: java -cp <classes> NativeStandIn.java <headersDir> <sourcesDir> <out.c> <names.txt>
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class NativeStandIn {

    /** Boolean natives whose true answer means success. */
    private static final Pattern SUCCESS = Pattern.compile(
        "compile.*|_compile.*|feed|_add.*|addInflected|addMatchAnnotation|_append.*|_dump.*|_loadExtraInfo"
        + "|createSuggestFile|convertResourceFromCrfsuiteModel");

    /** Array natives for which NULL, not an empty array, is the answer (no match). */
    private static final Set<String> NULL_ARRAYS = Set.of(
        "com.dalvaza.fastregexp.Matcher.doCapture",
        "com.dalvaza.fastregexp.Matcher.doCaptureNext",
        "com.dalvaza.fastregexp.MetaMatcher.match_");

    /** String natives that give back their String argument. */
    private static final Set<String> ECHO = Set.of(
        "com.dalvaza.mot.components.Normalizer.getNormalizedForm",
        "com.dalvaza.mot.components.Normalizer.getLowercaseForm");

    /** TransducerResource node factories that build a boolean (token test) node. */
    private static final Set<String> BOOLEAN_NODES = Set.of(
        "newWord", "newRegexp", "newAnnotation", "newAnnotationRegexp", "newAlnum", "newTokenKind",
        "newLanguage", "newAny", "newBor", "newBand", "newBnot", "newNoBlank");

    private static final String NODE = "com/dalvaza/mot/components/Node";
    private static final String TRANSDUCER = "com.dalvaza.mot.components.TransducerResource";
    private static final String GET_PROCESSOR = "com.dalvaza.mot.core.MOTPipe.getProcessor";

    /** One native method, as its header declares it. */
    static class Native {
        String javaClass;   // e.g. com.dalvaza.mot.core.MOTPipe
        String method;
        String signature;   // JVM descriptor
        String function;    // JNI symbol
        String returnType;  // JNI C type
        List<String> paramTypes = new ArrayList<>();

        boolean isStatic() { return paramTypes.get(1).equals("jclass"); }
        String returnDescriptor() { return signature.substring(signature.indexOf(')') + 1); }
        String qualified() { return javaClass + "." + method; }
        String simpleClass() { return javaClass.substring(javaClass.lastIndexOf('.') + 1); }
    }

    private static final Pattern BLOCK = Pattern.compile(
        "\\* Class:\\s+(\\S+)\\s*\\n\\s*\\* Method:\\s+(\\S+)\\s*\\n\\s*\\* Signature:\\s+(\\S+)\\s*\\n\\s*\\*/\\s*\\n"
        + "JNIEXPORT\\s+(\\w+)\\s+JNICALL\\s+(\\w+)\\s*\\n\\s*\\(([^)]*)\\);");

    public static void main(String[] args) throws Exception {
        Path headers = Paths.get(args[0]);
        Path sources = Paths.get(args[1]);
        List<Native> natives = new ArrayList<>();
        try (Stream<Path> files = Files.list(headers)) {
            for (Path h : files.filter(p -> p.toString().endsWith(".h")).sorted().collect(Collectors.toList()))
                natives.addAll(parse(Files.readString(h, StandardCharsets.UTF_8)));
        }
        try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(Paths.get(args[2]), StandardCharsets.UTF_8))) {
            writeC(out, natives);
        }
        Files.write(Paths.get(args[3]), libraryNames(sources), StandardCharsets.UTF_8);
        System.out.println("native stand-in: " + natives.size() + " natives");
    }

    static List<Native> parse(String header) {
        List<Native> res = new ArrayList<>();
        Matcher m = BLOCK.matcher(header);
        while (m.find()) {
            Native n = new Native();
            n.function = m.group(5);
            n.method = m.group(2);
            n.signature = m.group(3);
            n.returnType = m.group(4);
            for (String t : m.group(6).split(","))
                n.paramTypes.add(t.trim());
            n.javaClass = demangleClass(n.function, n.method);
            res.add(n);
        }
        return res;
    }

    /** Java_com_dalvaza_x_Cls_method: the class is what stands between "Java_" and the method. */
    static String demangleClass(String function, String method) {
        String mangledMethod = method.replace("_", "_1");
        String cls = function.substring("Java_".length(), function.length() - mangledMethod.length() - 1);
        return cls.replace("_1", "\u0000").replace('_', '.').replace("\u0000", "_");
    }

    /** The JVM descriptors of the parameters, in order. */
    static List<String> paramDescriptors(String signature) {
        List<String> res = new ArrayList<>();
        String s = signature.substring(1, signature.indexOf(')'));
        int i = 0;
        while (i < s.length()) {
            int start = i;
            while (s.charAt(i) == '[') i++;
            if (s.charAt(i) == 'L') i = s.indexOf(';', i);
            i++;
            res.add(s.substring(start, i));
        }
        return res;
    }

    static void writeC(PrintWriter out, List<Native> natives) {
        out.println("/*");
        out.println(" * Plain stand-in for the project's native engine, which can't be had.");
        out.println(" * Generated by stubs/native/NativeStandIn.java from the javac -h headers: do not edit.");
        out.println(" */");
        out.println("#include <jni.h>");
        out.println("#include <stdio.h>");
        out.println("#include <stdlib.h>");
        out.println("#include <string.h>");
        out.println();
        out.println("static int trace_on = -1;");
        out.println("static int tracing(void) {");
        out.println("  if (trace_on < 0) trace_on = getenv(\"MOT_STUB_TRACE\") != NULL;");
        out.println("  return trace_on;");
        out.println("}");
        out.println("static void trace_str(JNIEnv *env, jstring s) {");
        out.println("  if (s == NULL) { fprintf(stderr, \" null\"); return; }");
        out.println("  const char *c = (*env)->GetStringUTFChars(env, s, NULL);");
        out.println("  fprintf(stderr, \" \\\"%s\\\"\", c);");
        out.println("  (*env)->ReleaseStringUTFChars(env, s, c);");
        out.println("}");
        out.println("static jobjectArray empty_objects(JNIEnv *env, const char *cls) {");
        out.println("  return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, cls), NULL);");
        out.println("}");
        out.println("static jobject new_node(JNIEnv *env, jint booleanNode) {");
        out.println("  jclass c = (*env)->FindClass(env, \"" + NODE + "\");");
        out.println("  jobject n = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, \"<init>\", \"()V\"));");
        out.println("  (*env)->SetIntField(env, n, (*env)->GetFieldID(env, c, \"booleanNode\", \"I\"), booleanNode);");
        out.println("  return n;");
        out.println("}");
        out.println("static jobject find_by_name(JNIEnv *env, jstring name, jobjectArray items) {");
        out.println("  if (name == NULL || items == NULL) return NULL;");
        out.println("  const char *wanted = (*env)->GetStringUTFChars(env, name, NULL);");
        out.println("  jobject found = NULL;");
        out.println("  jsize n = (*env)->GetArrayLength(env, items);");
        out.println("  for (jsize i = 0; i < n && found == NULL; i++) {");
        out.println("    jobject it = (*env)->GetObjectArrayElement(env, items, i);");
        out.println("    if (it == NULL) continue;");
        out.println("    jmethodID getName = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, it), \"getName\", \"()Ljava/lang/String;\");");
        out.println("    jstring s = (jstring) (*env)->CallObjectMethod(env, it, getName);");
        out.println("    if (s != NULL) {");
        out.println("      const char *c = (*env)->GetStringUTFChars(env, s, NULL);");
        out.println("      if (strcmp(c, wanted) == 0) found = it;");
        out.println("      (*env)->ReleaseStringUTFChars(env, s, c);");
        out.println("    }");
        out.println("  }");
        out.println("  (*env)->ReleaseStringUTFChars(env, name, wanted);");
        out.println("  return found;");
        out.println("}");
        out.println();
        for (Native n : natives)
            writeFunction(out, n);
    }

    static void writeFunction(PrintWriter out, Native n) {
        List<String> descriptors = paramDescriptors(n.signature);
        StringBuilder params = new StringBuilder("JNIEnv *env, " + n.paramTypes.get(1) + " self");
        for (int i = 2; i < n.paramTypes.size(); i++)
            params.append(", ").append(n.paramTypes.get(i)).append(" a").append(i - 2);
        out.println("JNIEXPORT " + n.returnType + " JNICALL " + n.function + "(" + params + ") {");
        out.println("  (void) env; (void) self;");
        // Trace line: class, method, String and int arguments.
        out.println("  if (tracing()) {");
        out.println("    fprintf(stderr, \"[native] " + n.simpleClass() + "." + n.method + "\");");
        for (int i = 0; i < descriptors.size(); i++) {
            String d = descriptors.get(i);
            if (d.equals("Ljava/lang/String;"))
                out.println("    trace_str(env, a" + i + ");");
            else if (d.equals("I"))
                out.println("    fprintf(stderr, \" %d\", (int) a" + i + ");");
        }
        out.println("    fprintf(stderr, \"\\n\");");
        out.println("  }");
        out.println("  " + body(n, descriptors));
        out.println("}");
        out.println();
    }

    static String body(Native n, List<String> descriptors) {
        String ret = n.returnDescriptor();
        switch (ret) {
        case "V":
            return "return;";
        case "Z":
            boolean yes = (n.method.equals("end") && descriptors.isEmpty()) || SUCCESS.matcher(n.method).matches();
            return "return " + (yes ? "JNI_TRUE" : "JNI_FALSE") + ";";
        case "B": case "C": case "S": case "I": case "J": case "F": case "D":
            return "return 0;";
        case "Ljava/lang/String;":
            if (ECHO.contains(n.qualified()) && descriptors.contains("Ljava/lang/String;"))
                return "return a" + descriptors.indexOf("Ljava/lang/String;") + ";";
            if (n.isStatic() && descriptors.isEmpty())
                return "return (*env)->NewStringUTF(env, \"stub." + n.simpleClass() + "." + n.method + "\");";
            return "return NULL;";
        default:
            break;
        }
        if (ret.startsWith("[")) {
            if (NULL_ARRAYS.contains(n.qualified()))
                return "return NULL;";
            String element = ret.substring(1);
            switch (element) {
            case "Z": return "return (*env)->NewBooleanArray(env, 0);";
            case "B": return "return (*env)->NewByteArray(env, 0);";
            case "C": return "return (*env)->NewCharArray(env, 0);";
            case "S": return "return (*env)->NewShortArray(env, 0);";
            case "I": return "return (*env)->NewIntArray(env, 0);";
            case "J": return "return (*env)->NewLongArray(env, 0);";
            case "F": return "return (*env)->NewFloatArray(env, 0);";
            case "D": return "return (*env)->NewDoubleArray(env, 0);";
            default:
                String cls = element.startsWith("L") ? element.substring(1, element.length() - 1) : element;
                return "return empty_objects(env, \"" + cls + "\");";
            }
        }
        if (n.javaClass.equals(TRANSDUCER) && ret.equals("L" + NODE + ";"))
            return "return new_node(env, " + (BOOLEAN_NODES.contains(n.method) ? 1 : 0) + ");";
        if (n.qualified().equals(GET_PROCESSOR))
            return "return find_by_name(env, a0, a1);";
        return "return NULL;";
    }

    private static final Pattern LOAD = Pattern.compile("System\\.loadLibrary\\(\\s*\"([^\"]+)\"\\s*\\)");
    private static final Pattern GNI_NAME = Pattern.compile("GNI\\.getLibraryName\\(\\s*\"([^\"]+)\"\\s*\\)");

    /** Every name the sources load a library under, GNI names computed by GNI itself. */
    static List<String> libraryNames(Path sources) throws Exception {
        Set<String> names = new TreeSet<>();
        Set<String> packages = new TreeSet<>();
        try (Stream<Path> files = Files.walk(sources)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
                String text = Files.readString(f, StandardCharsets.UTF_8);
                Matcher m = LOAD.matcher(text);
                while (m.find()) names.add(m.group(1));
                m = GNI_NAME.matcher(text);
                while (m.find()) packages.add(m.group(1));
            }
        }
        java.lang.reflect.Method gni = Class.forName("com.dalvaza.gni.GNI").getMethod("getLibraryName", String.class);
        for (String p : packages)
            names.add((String) gni.invoke(null, p));
        return new ArrayList<>(names);
    }
}
