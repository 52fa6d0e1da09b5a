/*
 * Prepares Android resources and R classes without the usual build plugin. main unzips every AAR,
 * extracts its jars into classes or test-classes, and rewrites the resources of main-scope
 * libraries through fixResources so the older aapt accepts them. The app's res tree is copied with
 * navigation folders renamed to xml. One aapt run then links everything, writing R.java for the
 * app packages and a combined R.txt. readSymbols turns that R.txt into a lookup, addNavigation
 * patches the app R classes, and writeLibraryR builds each library's R; each step reads files that
 * an earlier step writes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (there is no Android Gradle plugin here):
 * unpacks each AAR onto the class path, makes Debian's API 29 aapt accept the libraries'
 * resources, links them with src/main/res into target/resources.ap_, and writes the R classes
 * of the app, of its extra packages and of every library.
 * Usage: java tools/AndroidResources.java target
 */
public class AndroidResources {
    /**
     * Passed as --custom-package, so aapt writes the main R class into this package, which later
     * also gets the navigation class.
     */
    static final String APP = "com.taltanix.bw";
    /**
     * Joined with colons for --extra-packages; each gets its own R.java and navigation class, and
     * a library declaring one of these packages gets no R of its own.
     */
    static final String[] EXTRA = {"com.taltanix.bw.root", "com.mivenix.odds"};
    /**
     * Passed to aapt with -I so android: attributes and framework resources resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * fixResources drops folders whose -vNN qualifier is above this, e.g. values-v31 is skipped
     * while values-v29 is kept.
     */
    static final int MAX_API = 29;

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        Path main = target.resolve("aars/main"), all = target.resolve("aars/all");
        Set<String> mainNames = list(main).stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> libRes = new ArrayList<>();
        Map<String, Path> libSymbols = new TreeMap<>();
        for (Path aar : list(all)) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar/" + name);
            unzip(aar, dir);
            // An AAR in aars/all with no same-named file in aars/main counts as test scope.
            boolean test = !mainNames.contains(aar.getFileName().toString());
            Path classes = target.resolve(test ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
            jars.addAll(list(dir.resolve("libs")));
            // The jars share one output directory and overwrite in sorted order, so a later jar
            // replaces a same-named class from an earlier one.
            for (Path jar : jars) if (Files.exists(jar)) unzip(jar, classes);
            // Test-scope libraries stop here: their resources are not linked and no R is written
            // for them.
            if (test) continue;
            Path res = dir.resolve("res");
            // A missing or empty res folder is never passed to aapt as -S.
            if (Files.isDirectory(res) && list(res).size() > 0) {
                Path fixed = target.resolve("aar-res/" + name);
                fixResources(res, fixed);
                libRes.add(fixed);
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // putIfAbsent keeps the first AAR in sorted file order when two libraries declare the
            // same package.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) libSymbols.putIfAbsent(pkg, dir.resolve("R.txt"));
        }

        Path appRes = target.resolve("app-res");
        // Cleared on every run so files removed from src/main/res do not linger.
        deleteTree(appRes);
        Path src = Paths.get("src/main/res");
        if (Files.isDirectory(src)) {
            try (Stream<Path> s = Files.walk(src)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // aapt v1 has no navigation type: graphs go in as xml and R gets a navigation class.
                    Path rel = src.relativize(p);
                    String folder = rel.getName(0).toString().replaceFirst("^navigation", "xml");
                    Path out = appRes.resolve(folder).resolve(rel.subpath(1, rel.getNameCount()));
                    Files.createDirectories(out.getParent());
                    if (p.toString().endsWith(".xml")) {
                        // Every XML file gets @navigation/ rewritten to @xml/, because the graphs
                        // are now compiled as xml resources.
                        Files.writeString(out, read(p).replace("@navigation/", "@xml/"));
                    } else {
                        Files.copy(p, out);
                    }
                }
            }
        }

        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("r-txt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // --auto-add-overlay lets later -S directories add resources instead of only overriding
        // earlier ones, and --output-text-symbols writes the R.txt read below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString(), "--custom-package", APP,
                "--extra-packages", String.join(":", EXTRA)));
        // appRes exists only when src/main/res held at least one file.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path p : libRes) cmd.addAll(List.of("-S", p.resolve("res").toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit aborts before any R class is patched or written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The combined R.txt holds the final ids of app and library resources alike, which library
        // R classes reuse.
        Map<String, String> ids = readSymbols(symbols.resolve("R.txt"));
        List<String> navigation = new ArrayList<>();
        Path nav = src.resolve("navigation");
        // Graph names are file names minus .xml, e.g. main_graph.xml gives main_graph; if the
        // folder is missing the list stays empty and addNavigation does nothing.
        for (Path p : list(nav)) navigation.add(p.getFileName().toString().replaceAll("\\.xml$", ""));
        List<String> appPackages = new ArrayList<>(List.of(APP));
        appPackages.addAll(List.of(EXTRA));
        for (String pkg : appPackages) addNavigation(gen.resolve(pkg.replace('.', '/') + "/R.java"), navigation);
        for (Map.Entry<String, Path> lib : libSymbols.entrySet()) {
            // Skipped so the R.java aapt already wrote for that package is not overwritten.
            if (appPackages.contains(lib.getKey())) continue;
            writeLibraryR(gen, lib.getKey(), lib.getValue(), ids);
        }
    }

    // ---- library resources -------------------------------------------------------------

    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Matches a macro holding only text; group 1 is the name, group 2 the value.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    /**
     * All macros are gathered from every values folder first, so a reference resolves no matter
     * which folder defines it; a name defined twice keeps the last in sorted order.
     */
    static void fixResources(Path res, Path out) throws IOException {
        Path outRes = out.resolve("res");
        deleteTree(out);
        Map<String, String> macros = new HashMap<>();
        for (Path folder : list(res)) {
            if (!folder.getFileName().toString().startsWith("values")) continue;
            for (Path f : list(folder)) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path folder : list(res)) {
            String name = folder.getFileName().toString();
            Matcher v = VERSION.matcher(name);
            // VERSION needs a hyphen or the end after the digits, so only a whole -vNN qualifier
            // counts; folders without one are always kept.
            if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue;
            boolean values = name.startsWith("values");
            for (Path f : list(folder)) {
                Path dest = outRes.resolve(name).resolve(f.getFileName().toString());
                Files.createDirectories(dest.getParent());
                // Non-XML files such as images are copied unchanged.
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, dest);
                    continue;
                }
                String text = read(f);
                // Up to five passes resolve macros that expand to other macros; unknown names
                // become @null, and any @macro/ still present after five passes stays in the text.
                for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                    m.appendTail(sb);
                    text = sb.toString();
                }
                text = values ? fixValues(text) : fixXml(text);
                Files.writeString(dest, text);
            }
        }
    }

    static String fixXml(String text) {
        // Strips each android:lStar attribute, then turns every "@id/ reference into "@+id/ so
        // aapt creates the id where no values file declares it.
        text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        return text.replace("\"@id/", "\"@+id/");
    }

    static String fixValues(String text) {
        text = MACRO.matcher(text).replaceAll("");
        // id elements become the generic item type="id" form.
        text = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
        text = text.replace("</id>", "</item>");
        // A dimen ending in % becomes a fraction item, e.g. <dimen name="w">50%</dimen> turns into
        // an item with type dimen and format fraction.
        text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        text = text.replaceAll("\\s*<item\\s+name=\"android:lStar\"\\s*>[^<]*</item>", "");
        // (?s) lets each styleable block span lines; every block is rewritten by fixStyleable.
        Matcher m = Pattern.compile("(?s)<declare-styleable\\b[^>]*>.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fixStyleable(m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Group 1 is the attr name; the reluctant parts stop at the first /> or first closing attr
     * tag.
     */
    static final Pattern ATTR = Pattern.compile("(?s)<attr\\s+[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)");

    /**
     * Keeps only the first attr of each name within one styleable, and strips format from android:
     * attrs, which reuse framework definitions.
     */
    static String fixStyleable(String block) {
        Set<String> seen = new HashSet<>();
        Matcher m = ATTR.matcher(block);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attr = m.group();
            String name = m.group(1);
            if (name.equals("android:lStar")) {
                // API 31: kept as a local attr so the libraries' styleable fields still exist.
                name = "lStar";
                attr = attr.replace("android:lStar", "lStar");
            }
            if (name.startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
            m.appendReplacement(sb, Matcher.quoteReplacement(seen.add(name) ? attr : ""));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- R classes ---------------------------------------------------------------------

    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // Lines read "type class name value", e.g. "int attr colorPrimary 0x7f010001"; the
            // limit of four keeps array values with spaces whole.
            String[] p = line.split(" ", 4);
            // Maps "class name" to "type value" for writeLibraryR.
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return ids;
    }

    static void writeLibraryR(Path gen, String pkg, Path rTxt, Map<String, String> ids) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String key = p[1] + " " + p[2];
            String value = ids.get(key);
            // Falls back to the styleable field fixStyleable renamed from android:lStar to lStar.
            if (value == null) value = ids.get(key.replace("_android_lStar", "_lStar"));
            boolean array = p[0].equals("int[]");
            // Unlinked symbols become 0 or an empty array; otherwise the text after the first
            // space is used, e.g. "int 0x7f010001" gives 0x7f010001.
            String v = value == null ? (array ? "{ }" : "0") : value.substring(value.indexOf(' ') + 1);
            classes.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static final ").append(p[0]).append(' ').append(p[2])
                    .append(" = ").append(v).append(";\n");
        }
        // The TreeMap keeps the inner classes in sorted order.
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> c : classes.entrySet())
            sb.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    static void addNavigation(Path r, List<String> graphs) throws IOException {
        // Does nothing when aapt wrote no R for this package or there are no graphs.
        if (!Files.exists(r) || graphs.isEmpty()) return;
        String text = read(r);
        StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
        for (String g : graphs) sb.append("        public static final int ").append(g).append(" = xml.").append(g).append(";\n");
        sb.append("    }\n}\n");
        // Cuts at the last closing brace, the end of class R, appends the navigation class and
        // closes R again; graph main becomes main = xml.main.
        Files.writeString(r, text.substring(0, text.lastIndexOf('}')) + sb);
    }

    // ---- files -------------------------------------------------------------------------

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
        // Returns the first package attribute found; null makes main skip the library's R.
        return m.find() ? m.group(1) : null;
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting keeps processing order stable across runs.
            return s.sorted().collect(Collectors.toList());
        }
    }

    static String read(Path p) throws IOException {
        return Files.readString(p);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Skips entries whose normalized path leaves dir, and META-INF .SF files.
                if (!out.startsWith(dir) || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their parent directories.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
