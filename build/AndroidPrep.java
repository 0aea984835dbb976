// Build step run by exec-maven-plugin in generate-sources (Maven has no Android support):
// unpacks the AAR libraries' classes onto the class paths, compiles the resources with Debian's
// aapt v1 (ids pinned to the committed R.java), writes the libraries' R classes and Robolectric's
// test_config.properties.
// Usage: java AndroidPrep.java <basedir> <buildDir> <main-aars.txt> <all-aars.txt>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Passed to aapt with -I, so references to android: resources and attributes in the app and
     * the libraries resolve against this framework APK.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * A library that declares this package gets no generated R class, so the app's own R is not
     * written twice. The value is also Robolectric's custom package in the test config.
     */
    static final String APP_PACKAGE = "com.smart.settingscenter";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), build = Paths.get(args[1]);
        // Both lists keep their file order. Every AAR in the second list is unpacked, and those
        // also in the first count as main dependencies.
        Set<String> mainAars = readList(Paths.get(args[2]));
        Set<String> allAars = readList(Paths.get(args[3]));
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        Path aarRes = build.resolve("aar-res"), gen = build.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> resDirs = new ArrayList<>();
        // Sorted by package. When several AARs share a package, their symbol keys are merged into
        // one set and one R class.
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        for (String aar : allAars) {
            boolean main = mainAars.contains(aar);
            Path name = Paths.get(aar).getFileName();
            // Each AAR unpacks into a folder named after its file without .aar, e.g. core-1.aar
            // into aar-res/core-1.
            Path out = aarRes.resolve(name.toString().replace(".aar", ""));
            String pkg = unpackAar(Paths.get(aar), main ? classes : testClasses, out);
            // Test-only AARs stop here: their classes go to test-classes, and they add no
            // resources and no R class.
            if (!main) continue;
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            Path rTxt = out.resolve("R.txt");
            // An AAR with no manifest package or no R.txt is skipped, as is one that uses the
            // app's own package.
            if (pkg != null && Files.exists(rTxt) && !pkg.equals(APP_PACKAGE)) {
                libSymbols.computeIfAbsent(pkg, k -> new HashSet<>()).addAll(symbolKeys(rTxt));
            }
        }

        Path appRes = base.resolve("src/main/res");
        Path pub = build.resolve("public-res");
        // Must run before aapt, because the public.xml it writes is one of aapt's resource
        // folders.
        writePublic(base.resolve("src/main/java/com/smart/settingscenter/R.java"), appRes, resDirs, pub);

        Path apk = build.resolve("resources.ap_"), symbols = build.resolve("aapt-symbols");
        Path aaptJava = build.resolve("aapt-java");
        Files.createDirectories(symbols);
        Files.createDirectories(aaptJava);
        // Debian's framework-res is API 29, whose foregroundServiceType has no microphone flag (API 30):
        // aapt gets a copy without it, Robolectric reads the manifest itself.
        Path manifest = build.resolve("aapt-manifest/AndroidManifest.xml");
        Files.createDirectories(manifest.getParent());
        // Only the "|microphone" form is removed, so the flag is dropped only where it follows
        // another flag in the attribute.
        Files.writeString(manifest, Files.readString(base.resolve("src/main/AndroidManifest.xml")).replace("|microphone", ""));
        // -m with -J writes R.java under package folders in aapt-java. -F writes the compiled
        // resources that Robolectric later loads. --output-text-symbols writes an R.txt into
        // aapt-symbols for writeLibraryR.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(),
                "-I", FRAMEWORK, "-F", apk.toString(), "-m", "-J", aaptJava.toString(),
                "--output-text-symbols", symbols.toString()));
        // aapt gives precedence to the first -S folder that has a resource, so the app's resources
        // win over the libraries'.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // public-res comes last; it holds the public.xml that pins ids and declares every id.
        cmd.add("-S"); cmd.add(pub.resolve("res").toString());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed compile stops the build before any R class or test config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Reads the R.txt that aapt just wrote, so the library R fields carry the ids of this
        // compile.
        writeLibraryR(symbols.resolve("R.txt"), libSymbols, gen);

        // Written into test-classes so that it is on the test class path. The merged-manifest
        // entry points at the source manifest, microphone flag included.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Splits on the platform path separator (':' on Linux), trims each entry and drops blanks and
     * repeats. An empty file gives an empty set.
     */
    static Set<String> readList(Path f) throws IOException {
        Set<String> s = new LinkedHashSet<>();
        for (String part : Files.readString(f).trim().split(File.pathSeparator)) {
            if (!part.isBlank()) s.add(part.trim());
        }
        return s;
    }

    /** Copies classes.jar and libs/*.jar contents into classesDir, res/ (aapt-v1 fixed) and R.txt into out. */
    static String unpackAar(Path aar, Path classesDir, Path out) throws IOException {
        // Stays null when the AAR has no AndroidManifest.xml, or no package attribute in it.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and any jar under libs/ are extracted into the same class folder; a
                // class already there from an earlier AAR is overwritten.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classesDir); }
                } else if (n.startsWith("res/") || n.equals("R.txt")) {
                    Path t = out.resolve(n);
                    Files.createDirectories(t.getParent());
                    byte[] b = zip.getInputStream(e).readAllBytes();
                    // Only values XML, in any values-* folder, is rewritten, through UTF-8 both
                    // ways. Other resources and R.txt are copied byte for byte.
                    if (n.startsWith("res/values") && n.endsWith(".xml")) b = fixValues(new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(t, b);
                } else if (n.equals("AndroidManifest.xml")) {
                    // An AAR carries its manifest as text XML, so a regex can read it, and the
                    // first package attribute found is taken.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        return pkg;
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // Only .class entries outside META-INF are kept, so resources and metadata inside the
            // jars are dropped.
            if (e.isDirectory() || !e.getName().endsWith(".class") || e.getName().startsWith("META-INF")) continue;
            Path t = dir.resolve(e.getName());
            Files.createDirectories(t.getParent());
            Files.write(t, z.readAllBytes());
        }
    }

    /** aapt v1 rejects `<id name=".."/>` and `format=` on `<attr name="android:..">` in library values. */
    static String fixValues(String s) {
        // Self-closing form: <id name="x"/> becomes <item type="id" name="x"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Open-close form with only whitespace between the tags. An id with text content is left
        // as it is.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Handles format written before the name on an android: attr; the name is kept and format
        // is dropped.
        s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        // Handles format written after the name, e.g. <attr name="android:textSize"
        // format="dimension"/> becomes <attr name="android:textSize"/>. The library's own attrs
        // keep their format.
        return s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
    }

    /** Pins each resource of the committed R.java by name in a public.xml, and declares every id. */
    static void writePublic(Path rJava, Path appRes, List<Path> libRes, Path pub) throws IOException {
        // R.java turns dots in names into underscores, so each real name is filed under that form,
        // e.g. style Theme.App under style/Theme_App.
        Map<String, String> defined = new HashMap<>();   // "type/normalised" -> real name
        Set<String> ids = new TreeSet<>();
        List<Path> all = new ArrayList<>(libRes);
        // App resources are scanned first, so with putIfAbsent below, the app's values win over a
        // library's with the same normalised name.
        if (Files.isDirectory(appRes)) all.add(0, appRes);
        Pattern named = Pattern.compile("<(style|string|color|item|array|string-array|integer-array|dimen|bool|integer)\\b[^>]*?name=\"([^\"]+)\"");
        // Matches both @id/x and @+id/x in any XML file, layouts included.
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Path dir : all) {
            try (var files = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // The resource type is the folder name up to its first dash, e.g.
                    // drawable-hdpi gives drawable and values-v21 gives values.
                    String folder = f.getParent().getFileName().toString(), type = folder.split("-")[0];
                    String file = f.getFileName().toString();
                    if (!type.equals("values")) {
                        // A file resource is named by its file name up to the first dot, e.g.
                        // bg.9.png in drawable gives drawable/bg, mapped to bg.
                        defined.put(type + "/" + file.replaceAll("\\..*$", ""), file.replaceAll("\\..*$", ""));
                    }
                    if (!file.endsWith(".xml")) continue;
                    // ISO-8859-1 decodes every byte without error, and ASCII tags and names read
                    // the same as they would in UTF-8.
                    String text = Files.readString(f, StandardCharsets.ISO_8859_1);
                    Matcher m = idRef.matcher(text);
                    while (m.find()) ids.add(m.group(1));
                    if (type.equals("values")) {
                        Matcher v = named.matcher(text);
                        while (v.find()) {
                            // For <item>, the type comes from a type attribute placed before name
                            // in the matched text. With none found it is "?", a key that no R.java
                            // class looks up.
                            String t = v.group(1).equals("item") ? null : v.group(1);
                            if (t == null) {
                                Matcher it = Pattern.compile("type=\"([^\"]+)\"").matcher(v.group());
                                t = it.find() ? it.group(1) : "?";
                            }
                            if (t.equals("string-array") || t.equals("integer-array")) t = "array";
                            defined.putIfAbsent(t + "/" + v.group(2).replace('.', '_'), v.group(2));
                        }
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The R.java class being read. Field lines must come after a static final class line,
        // because type is null before one.
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            // Only int fields with a hex value are pinned; int[] styleable arrays never match.
            Matcher f = Pattern.compile("static final int (\\w+) = (0x[0-9a-fA-F]+);").matcher(line);
            if (!f.find()) continue;
            // Ids keep the field name. Other fields get the real name found above, or their own
            // name if none was found, e.g. style Theme_App becomes Theme.App.
            String name = type.equals("id") ? f.group(1) : defined.getOrDefault(type + "/" + f.group(1), f.group(1));
            if (type.equals("id")) ids.add(name);
            sb.append("  <public type=\"").append(type).append("\" name=\"").append(name)
              .append("\" id=\"").append(f.group(2)).append("\"/>\n");
        }
        // Every id seen in the resources or in R.java is declared here, so each pinned id has a
        // definition.
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Path values = pub.resolve("res/values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("public.xml"), sb.toString());
    }

    /**
     * R.txt lines read "int type name value" or "int[] styleable name { ... }". The key is type
     * plus name, e.g. "int string app_name 0x7f0f001b" gives "string app_name". Lines with fewer
     * than three parts are skipped.
     */
    static Set<String> symbolKeys(Path rTxt) throws IOException {
        Set<String> keys = new HashSet<>();
        for (String l : Files.readAllLines(rTxt)) {
            String[] p = l.split(" ", 4);
            if (p.length >= 3) keys.add(p[1] + " " + p[2]);
        }
        return keys;
    }

    /** One R class per library package, holding that library's symbols with the ids aapt gave. */
    static void writeLibraryR(Path appRTxt, Map<String, Set<String>> libSymbols, Path gen) throws IOException {
        // Keyed by type and name, in the order aapt wrote them. The fourth part keeps the whole
        // value, braces and commas included.
        Map<String, String[]> lines = new LinkedHashMap<>();
        for (String l : Files.readAllLines(appRTxt)) {
            String[] p = l.split(" ", 4);
            if (p.length == 4) lines.put(p[1] + " " + p[2], p);
        }
        for (var e : libSymbols.entrySet()) {
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (var l : lines.entrySet()) {
                // A library gets only the symbols its own R.txt lists, but with the values from
                // aapt's R.txt, so its code uses the ids of the compiled resources.
                if (!e.getValue().contains(l.getKey())) continue;
                String[] p = l.getValue();
                // An int[] value is rebuilt from what lies between its braces. An empty array, "{
                // }" in R.txt, becomes "{  }" here and is written as {}.
                String value = p[0].equals("int[]") ? "{ " + p[3].replaceAll("[{}]", "").trim() + " }" : p[3];
                byType.computeIfAbsent(p[1], k -> new StringBuilder())
                      .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ")
                      .append(value.equals("{  }") ? "{}" : value).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }
}
