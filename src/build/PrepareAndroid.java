/*
 * Runs its steps from main in a fixed order over two shared static paths, base and target, which
 * main sets before any other call. Two stamp files under target/aars let later runs skip work: the
 * AAR list decides whether classes and res are unpacked again, and that list plus the newest-file
 * marks of res, assets, manifest and r-packages decides whether aapt and the R classes run again.
 * unpackRes writes the rewritten AAR res that runAapt hands to aapt, and runAapt writes the R.java
 * and R.txt that writeRClasses reads, so they must run in that order. External tools go through
 * run, which stops the build on a nonzero exit.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build step run in generate-sources (JDK single-file launcher, from exec-maven-plugin):
 * 1. picks the sources of src/main/java that are in the build (build/include.txt, build/exclude.txt)
 *    and links them into target/selected-src, the compile source root;
 * 2. unpacks the classes of the AARs that dependency:copy-dependencies put in target/aars/{main,test};
 * 3. rewrites the AARs' res for Debian's aapt 10, runs aapt on the manifest, src/main/res and the AAR res,
 *    giving the resource APK Robolectric loads and R for the app's package;
 * 4. writes R for every package the code imports R from (same ids) and for every AAR package, and
 *    compiles them all into target/classes;
 * 5. writes Robolectric's test_config.properties.
 * Usage: java src/build/PrepareAndroid.java <basedir>
 */
public class PrepareAndroid {
    /**
     * Set once by main; every other method resolves its paths from these, so none may be called
     * before main assigns them.
     */
    static Path base, target;
    /**
     * Given to aapt both as the include for android: resources and as the table dumped for
     * framework attribute names.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Made absolute, so every derived path, including those written into
        // test_config.properties, does not depend on the working directory.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        selectSources();
        List<Path> main = aars("main"), test = aars("test");
        Set<String> mainNames = main.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // An AAR present in both lists stays only in main, matched by file name, so its classes go
        // into target/classes and are not extracted a second time into test-classes.
        test.removeIf(p -> mainNames.contains(p.getFileName().toString()));
        // The stamp is the two sorted path lists as text, so adding, removing or renaming an AAR
        // changes it, while a changed AAR under the same file name does not.
        String stamp = (main + "|" + test);
        Path stampFile = target.resolve("aars/.extracted");
        // True on the first run, when no stamp exists yet.
        boolean aarsChanged = !Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp);
        if (aarsChanged) {
            extractAll(main, target.resolve("classes"));
            extractAll(test, target.resolve("test-classes"));
            // Only main AARs have their res unpacked; test AARs give classes alone and add nothing
            // to aapt's input.
            for (Path aar : main) unpackRes(aar);
        }
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        // newest gives 0 for a missing path, so creating or deleting assets or r-packages.txt also
        // changes this stamp.
        String resStamp = stamp + "|" + newest(res) + "|" + newest(base.resolve("src/main/assets")) + "|" + newest(manifest) + "|" + newest(base.resolve("build/r-packages.txt"));
        Path resStampFile = target.resolve("aars/.resources");
        // A deleted resources.ap_ forces aapt again even when both stamps match.
        if (aarsChanged || !Files.exists(resStampFile) || !Files.readString(resStampFile).equals(resStamp)
                || !Files.exists(target.resolve("resources.ap_"))) {
            runAapt(main, manifest, res);
            // Must follow runAapt: it reads the R.java and R.txt that aapt just wrote.
            writeRClasses(main, manifest);
            Files.writeString(resStampFile, resStamp);
        }
        // Written last; if anything above throws, the old stamp stays and the next run extracts
        // again.
        Files.writeString(stampFile, stamp);
        // Rewritten on every run, whether or not the steps above were skipped.
        writeTestConfig(manifest);
    }

    // ---------------------------------------------------------------- sources

    static Pattern ant(String p) {
        StringBuilder r = new StringBuilder();
        for (int i = 0; i < p.length(); i++) {
            char c = p.charAt(i);
            if (c == '*' && i + 1 < p.length() && p.charAt(i + 1) == '*') {
                boolean slash = i + 2 < p.length() && p.charAt(i + 2) == '/';
                r.append(slash ? "(?:.*/)?" : ".*");
                // Skips the second '*' and, when present, the slash already covered by the group.
                i += slash ? 2 : 1;
            } else if (c == '*') r.append("[^/]*");
            else if (c == '?') r.append("[^/]");
            else r.append(Pattern.quote(String.valueOf(c)));
        }
        // A pattern ending in '/' matches everything beneath that directory, so ui/ matches
        // ui/Main.java and ui/a/View.kt.
        if (p.endsWith("/")) r.append(".*");
        return Pattern.compile(r.toString());
    }

    static List<Pattern> patterns(Path file) throws IOException {
        List<Pattern> out = new ArrayList<>();
        // A missing list gives no patterns rather than an error.
        if (!Files.exists(file)) return out;
        for (String line : Files.readAllLines(file)) {
            // Text after '#' is a comment; lines left blank are dropped.
            String l = line.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) out.add(ant(l));
        }
        return out;
    }

    /**
     * Rebuilds target/selected-src from scratch on every run, so a file dropped from the lists
     * also leaves the compile source root.
     */
    static void selectSources() throws IOException {
        List<Pattern> in = patterns(base.resolve("build/include.txt")), out = patterns(base.resolve("build/exclude.txt"));
        in.addAll(patterns(base.resolve("build/include.local.txt"))); // a developer's trial list, not tracked
        Path src = base.resolve("src/main/java"), dst = target.resolve("selected-src");
        if (Files.exists(dst)) deleteTree(dst);
        Files.createDirectories(dst);
        int n = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Forward slashes on every platform, so patterns written with '/' match.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (!rel.endsWith(".java") && !rel.endsWith(".kt")) continue;
                // A file is kept only when some include pattern matches the whole relative path
                // and no exclude pattern does; with no include list at all, nothing is selected.
                if (in.stream().noneMatch(p -> p.matcher(rel).matches()) || out.stream().anyMatch(p -> p.matcher(rel).matches())) continue;
                Path link = dst.resolve(rel);
                Files.createDirectories(link.getParent());
                try {
                    // A hard link shares the file, so edits in src/main/java show in the compile
                    // root without running this step again.
                    Files.createLink(link, f);
                } catch (IOException | UnsupportedOperationException e) {
                    // Copied instead where the file system refuses a link, for example across
                    // devices; such a copy does not follow later edits until the next run.
                    Files.copy(f, link, StandardCopyOption.COPY_ATTRIBUTES);
                }
                n++;
            }
        }
        System.out.println("[prepare] " + n + " sources of src/main/java in the build");
    }

    // ---------------------------------------------------------------- AAR classes

    static List<Path> aars(String kind) throws IOException {
        // An absent directory means no AARs of that kind.
        Path dir = target.resolve("aars").resolve(kind);
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted so the stamp text is stable between runs and AARs are handled in file-name
            // order.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * lib-a.aar gives lib-a; the stem names each AAR's folder under target/aar-res and prefixes
     * its Kotlin module files.
     */
    static String stem(Path aar) {
        return aar.getFileName().toString().replaceAll("\\.aar$", "");
    }

    static void extractAll(List<Path> aars, Path out) throws Exception {
        // At least two threads, even on a single-core machine.
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<Future<?>> jobs = new ArrayList<>();
        try {
            // Every AAR extracts into the same output tree at once; entries sharing a path are
            // overwritten by whichever job writes last.
            for (Path aar : aars) jobs.add(pool.submit(() -> { extractClasses(aar, out); return null; }));
            // Waits for each job in submission order; a failed job's exception comes back wrapped
            // in ExecutionException and stops main.
            for (Future<?> j : jobs) j.get();
        } finally {
            // Runs on success and failure alike; shutdown lets running jobs finish but takes no
            // new ones.
            pool.shutdown();
        }
    }

    static void extractClasses(Path aar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Classes come from classes.jar and from any jar under libs/; other AAR entries
                // are left to unpackRes.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String name = c.getName();
                            // Since && binds tighter than ||, this skips directories and META-INF
                            // entries, except Kotlin module files and service registrations, which
                            // are kept.
                            if (c.isDirectory() || name.startsWith("META-INF/") && !name.endsWith(".kotlin_module")
                                    && !name.startsWith("META-INF/services/")) continue;
                            if (name.endsWith(".kotlin_module"))
                                name = name.replaceAll("[^/]+$", stem(aar) + "_" + name.replaceAll(".*/", ""));
                            Path p = out.resolve(name);
                            Files.createDirectories(p.getParent());
                            // Copies only the current jar entry: the stream ends at that entry's
                            // end.
                            Files.copy(jar, p, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- AAR resources

    static Set<String> frameworkAttrs;

    /**
     * Runs aapt dump on framework-res once and caches the attribute names it lists; fixXml asks
     * for them for every AAR XML file.
     */
    static Set<String> frameworkAttrs() throws Exception {
        if (frameworkAttrs == null) {
            frameworkAttrs = new HashSet<>();
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(run(List.of("aapt", "dump", "resources", FRAMEWORK)));
            while (m.find()) frameworkAttrs.add(m.group(1));
        }
        return frameworkAttrs;
    }

    static void unpackRes(Path aar) throws Exception {
        // Each AAR gets its own folder, emptied first so res left by an earlier run do not linger.
        Path dir = target.resolve("aar-res").resolve(stem(aar));
        if (Files.exists(dir)) deleteTree(dir);
        Files.createDirectories(dir);
        Map<String, String> macros = new HashMap<>();
        // Sorted by entry name, so files are handled in a stable order.
        Map<String, byte[]> files = new TreeMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // These two files feed writeRClasses, which reads the library's package and symbol
                // list from them.
                if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) Files.write(dir.resolve(n), zip.getInputStream(e).readAllBytes());
                if (!n.startsWith("res/")) continue;
                // The first '-vN' qualifier decides: res/values-v31/values.xml is dropped,
                // res/values-v21/values.xml kept, and res/layout-sw600dp-v13/a.xml gives 13 and is
                // kept.
                Matcher v = Pattern.compile("-v(\\d+)(?:-|/)").matcher(n);
                // Resources for API levels above 29 are left out of aapt's input.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                files.put(n, zip.getInputStream(e).readAllBytes());
            }
        }
        // Captures a macro's name and its body, across lines.
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        // All macro definitions are gathered from every values file before any file is written, so
        // a macro used in one file and defined in another still resolves.
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            if (!f.getKey().startsWith("res/values")) continue;
            Matcher m = macro.matcher(new String(f.getValue(), StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            Path p = dir.resolve(f.getKey());
            Files.createDirectories(p.getParent());
            // Only XML is rewritten; images and other binary res are copied byte for byte.
            if (f.getKey().endsWith(".xml")) {
                String s = new String(f.getValue(), StandardCharsets.UTF_8);
                // Values files get the values rewrites, every other XML file the attribute
                // rewrites.
                Files.writeString(p, fixXml(s, f.getKey().startsWith("res/values"), macros, macro));
            } else Files.write(p, f.getValue());
        }
    }

    static String fixXml(String s, boolean values, Map<String, String> macros, Pattern macro) throws Exception {
        Set<String> known = frameworkAttrs();
        if (values) {
            // Macro definitions are removed here; unpackRes has already collected their bodies.
            s = macro.matcher(s).replaceAll("");
            // <id name="x"/> becomes <item type="id" name="x"/>; the next line does the same for
            // an empty id element with a closing tag.
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A percentage such as 50% becomes a fraction item; plain numbers become float items
            // next, while values with units such as 16dp match neither and stay dimen elements.
            s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // <dimen name="a">-0.5</dimen> becomes <item type="dimen" format="float"
            // name="a">-0.5</item>.
            s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>(-?[0-9.]+)</dimen>", "<item type=\"dimen\" format=\"float\" name=\"$1\">$2</item>");
            StringBuffer f = new StringBuffer();
            // Within attr tags naming an android: attribute, any format attribute is removed.
            Matcher t = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(s);
            while (t.find()) t.appendReplacement(f, Matcher.quoteReplacement(t.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            t.appendTail(f);
            s = f.toString();
            StringBuffer b = new StringBuffer();
            // Matches a self-closing android: attr, an android: item with a body, or a
            // self-closing android: item; exactly one of the three groups holds the attribute
            // name.
            Matcher m = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"[^>]*/>|<item\\s+name=\"android:(\\w+)\"[^>]*>.*?</item>|<item\\s+name=\"android:(\\w+)\"[^>]*/>", Pattern.DOTALL).matcher(s);
            while (m.find()) {
                String a = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
                // Kept unchanged when framework-res knows the attribute, removed otherwise;
                // quoteReplacement keeps '$' and backslashes in the text literal.
                m.appendReplacement(b, known.contains(a) ? Matcher.quoteReplacement(m.group()) : "");
            }
            m.appendTail(b);
            s = b.toString();
        } else {
            // @+id/ declares the id if no resource does yet, so a layout may name ids that no
            // values file defines.
            s = s.replace("\"@id/", "\"@+id/");
            StringBuffer b = new StringBuffer();
            // Removes each android:name="..." attribute, with its leading whitespace, whose name
            // framework-res lacks.
            Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(s);
            while (m.find()) m.appendReplacement(b, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            m.appendTail(b);
            s = b.toString();
        }
        // Up to five passes, so macros naming other macros resolve up to five levels deep: with
        // a=@macro/b and b=@string/x, pass one gives @macro/b and pass two @string/x. An unknown
        // macro stays as written, and the loop ends after the fifth pass.
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
            StringBuffer b = new StringBuffer();
            Matcher m = Pattern.compile("@macro/(\\w+)").matcher(s);
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    // ---------------------------------------------------------------- aapt and R

    static void runAapt(List<Path> aars, Path manifest, Path res) throws Exception {
        // Emptied first so only files written by this run remain under generated-sources/r.
        Path gen = target.resolve("generated-sources/r");
        if (Files.exists(gen)) deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R.java under package folders in gen, -F writes the resource APK, and
        // --output-text-symbols puts R.txt in target/aars for writeRClasses; --auto-add-overlay
        // lets resources found only in a later -S folder be added.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.resolve("aars").toString()));
        // App res come before every AAR res folder on the command line.
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // Only AARs whose unpacked folder holds a res directory add a -S.
        for (Path aar : aars) {
            Path r = target.resolve("aar-res").resolve(stem(aar)).resolve("res");
            if (Files.isDirectory(r)) cmd.addAll(List.of("-S", r.toString()));
        }
        // Makes sure the folder given to --output-text-symbols exists.
        Files.createDirectories(target.resolve("aars"));
        // Drops the 'nothing matches overlay file' lines and prints whatever else aapt said.
        String out = run(cmd).replaceAll("(?m)^nothing matches overlay file .*\\R?", "").strip();
        if (!out.isBlank()) System.out.println(out);
    }

    /**
     * Reads the first package="..." anywhere in the file's text; null when there is none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Builds the R classes from aapt's output: the app's R.java, with a navigation class added
     * when needed, is copied under each package in r-packages.txt, and each AAR gets its own R
     * built from its R.txt with the final ids; all are compiled and copied into target/classes.
     */
    static void writeRClasses(List<Path> aars, Path manifest) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        String appPackage = manifestPackage(manifest);
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String appSource = Files.readString(appR);
        // final ids of every symbol, from aapt's R.txt
        Map<String, String> ids = new HashMap<>();
        // A line 'int string app_name 0x7f0b0001' stores 0x7f0b0001 under string/app_name; the
        // split limit of 4 keeps a value with spaces whole.
        for (String line : Files.readAllLines(target.resolve("aars/R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4 && !p[1].equals("styleable")) ids.put(p[1] + "/" + p[2], p[3]);
        }
        // Debian's aapt takes no res/navigation folder: the graphs are xml resources, and R.navigation
        // names them with the same ids.
        StringBuilder navigation = new StringBuilder();
        Path xml = base.resolve("src/main/res/xml");
        if (Files.isDirectory(xml)) try (Stream<Path> files = Files.list(xml)) {
            for (Path f : (Iterable<Path>) files.sorted()::iterator) {
                String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                // Only XML files that contain a navigation element and that aapt gave an id get a
                // field, named after the file.
                if (Files.readString(f).contains("<navigation") && ids.containsKey("xml/" + name))
                    navigation.append("    public static final int ").append(name).append(" = ").append(ids.get("xml/" + name)).append(";\n");
            }
        }
        if (navigation.length() > 0) {
            // Inserted just before the last closing brace of R.java, the one that closes class R.
            int end = appSource.lastIndexOf('}');
            appSource = appSource.substring(0, end) + "  public static final class navigation {\n" + navigation + "  }\n" + appSource.substring(end);
            Files.writeString(appR, appSource);
        }
        List<Path> sources = new ArrayList<>(List.of(appR));
        Set<String> done = new HashSet<>(Set.of(appPackage));
        // Each listed package gets a copy of the app's R with only the package line changed, so
        // its fields hold the same ids.
        for (String pkg : Files.exists(base.resolve("build/r-packages.txt")) ? Files.readAllLines(base.resolve("build/r-packages.txt")) : List.<String>of()) {
            pkg = pkg.replaceAll("#.*", "").trim();
            // done holds the app package and every package written so far; blanks, comments and
            // repeats are skipped.
            if (pkg.isEmpty() || !done.add(pkg)) continue;
            Path p = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(p.getParent());
            Files.writeString(p, appSource.replaceFirst("package " + Pattern.quote(appPackage) + ";", "package " + pkg + ";"));
            sources.add(p);
        }
        int zero = 0;
        for (Path aar : aars) {
            Path dir = target.resolve("aar-res").resolve(stem(aar));
            Path rtxt = dir.resolve("R.txt");
            // An AAR with no R.txt, or an empty one, gets no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // The first AAR in file-name order to claim a package writes its R; later ones with
            // the same package are skipped, as is one matching the app or an r-packages entry.
            if (pkg == null || !done.add(pkg)) continue;
            // Keyed by resource type and sorted, one nested class each.
            Map<String, StringBuilder> types = new TreeMap<>();
            // a styleable's index fields follow its array in R.txt
            String current = null;
            List<String> raw = List.of();
            Map<String, Map<String, Long>> attrsOf = new LinkedHashMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                StringBuilder b = types.computeIfAbsent(p[1], k -> new StringBuilder());
                if (p[1].equals("styleable")) {
                    if (p[0].equals("int[]")) {
                        current = p[2];
                        // Keeps the array's original ids as strings, so '{ 0x0101014f, 0x7f010005
                        // }' gives two entries; an android_ index line reads its framework id from
                        // here.
                        raw = Arrays.asList(p[3].replaceAll("[{} ]", "").split(","));
                        attrsOf.put(current, new LinkedHashMap<>());
                    } else if (current != null && p[2].startsWith(current + "_")) {
                        // the final id of each attribute: the framework's as R.txt gives it (even one
                        // the old framework-res lacks, such as android:lStar), the library's from aapt
                        String attr = p[2].substring(current.length() + 1);
                        // The index line's value is its position in the original array.
                        int index = Integer.parseInt(p[3].trim());
                        // A library attribute missing from the final table gives null and is
                        // dropped below.
                        String id = attr.startsWith("android_") && index < raw.size() ? raw.get(index) : ids.get("attr/" + attr);
                        // Long.decode reads the 0x hex form; an id of 0 is dropped too.
                        if (id != null && Long.decode(id) != 0) attrsOf.get(current).put(p[2], Long.decode(id));
                    }
                } else {
                    String id = ids.get(p[1] + "/" + p[2]);
                    // A symbol missing from the final table still gets a field, set to 0, so code
                    // naming it compiles; the count is reported below.
                    if (id == null) { id = "0"; zero++; }
                    b.append("    public static final int ").append(p[2]).append(" = ").append(id).append(";\n");
                }
            }
            // Ensures a styleable class exists before its fields are appended.
            StringBuilder b = types.computeIfAbsent("styleable", k -> new StringBuilder());
            for (Map.Entry<String, Map<String, Long>> st : attrsOf.entrySet()) {
                // obtainStyledAttributes wants the ids in ascending order
                List<Map.Entry<String, Long>> attrs = new ArrayList<>(st.getValue().entrySet());
                // With Foo_a at 0x7f010005 and Foo_android_text at 0x0101014f, the array becomes {
                // 0x0101014f, 0x7f010005 }, and the loop below sets Foo_android_text = 0 and Foo_a
                // = 1: positions in the sorted array, not the R.txt indexes.
                attrs.sort(Map.Entry.comparingByValue());
                b.append("    public static final int[] ").append(st.getKey()).append(" = { ")
                        .append(attrs.stream().map(e -> String.format("0x%08x", e.getValue())).collect(Collectors.joining(", "))).append(" };\n");
                for (int i = 0; i < attrs.size(); i++)
                    b.append("    public static final int ").append(attrs.get(i).getKey()).append(" = ").append(i).append(";\n");
            }
            // Nested classes follow the sorted type names.
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            src.append("}\n");
            Path p = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(p.getParent());
            Files.writeString(p, src);
            sources.add(p);
        }
        if (zero > 0) System.out.println("[prepare] " + zero + " library R names have no resource in the final table (set to 0)");
        Path out = target.resolve("r-classes");
        // Cleared so classes for packages dropped since the last run are not copied again.
        if (Files.exists(out)) deleteTree(out);
        Files.createDirectories(out);
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // -proc:none skips annotation processing; --release 17 sets the class file level whatever
        // the running JDK.
        List<String> opts = new ArrayList<>(List.of("-d", out.toString(), "-nowarn", "-proc:none", "--release", "17"));
        for (Path s : sources) opts.add(s.toString());
        // A nonzero javac status stops the build; with null streams javac prints its errors to the
        // console.
        if (javac.run(null, null, null, opts.toArray(new String[0])) != 0) throw new IllegalStateException("R classes failed to compile");
        // Copied over target/classes, replacing any same-named R classes.
        copyTree(out, target.resolve("classes"));
        System.out.println("[prepare] R classes for " + sources.size() + " packages");
    }

    static void writeTestConfig(Path manifest) throws IOException {
        // Robolectric reads this file from the test classpath under com/android/tools.
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        // The manifest path is absolute, since base is.
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + manifest + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + manifestPackage(manifest) + "\n");
    }

    // ---------------------------------------------------------------- helpers

    static String run(List<String> cmd) throws Exception {
        // stderr is merged into stdout, and all output is read before waitFor, so the child cannot
        // stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            // The message names the tool and its subcommand, such as 'aapt package failed'.
            throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed");
        }
        return out;
    }

    /**
     * Sums up a tree as one number that changes when the newest modification time rises or the
     * count of entries changes: 3 entries with newest time 1000 give 1000*31+3 = 31003. A missing
     * path gives 0.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        long[] acc = {0, 0};
        try (Stream<Path> s = Files.walk(p)) {
            s.forEach(f -> { acc[0] = Math.max(acc[0], f.toFile().lastModified()); acc[1]++; });
        }
        return acc[0] * 31 + acc[1];
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                // Relative path as text, so it resolves against the target tree.
                Path t = to.resolve(from.relativize(f).toString());
                // The walk is parent-first, so each directory is created before its files are
                // copied.
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order of path names puts children before their parent, so each directory is
            // empty when it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
