/*
 * Prepares Android resources and classes so JVM tests can run. main unpacks each AAR in the build
 * directory's aars folder: jar classes go into classes, kept res files go into aar-res. It then
 * inlines macros, declares the collected library ids, and copies the app's res with its ids
 * pinned. Next it runs aapt, and from aapt's R.java it derives R sources for each library and a
 * Robolectric config. State passes through main's local collections (packages, libIds, resDirs)
 * and the files on disk, so each step depends on the one before it.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (no Gradle, no Android SDK here): unpacks the AAR dependencies onto the class path,
 * rewrites their resources into what Debian's aapt v1 accepts, pins the ids of the committed R.java with a
 * public.xml, runs aapt, and writes the library R classes and Robolectric's test_config.properties.
 * Usage: java tools/AarPrep.java <build dir> <framework-res.apk>
 */
public class AarPrep {
    /**
     * aapt writes its R.java under this package, and it is the one manifest package skipped when
     * library R classes are generated.
     */
    static final String APP = "org.lanroria.usb.minhaes_igreja";
    /**
     * Resolved against the working directory, so the src/main paths below only resolve when the
     * tool runs from the project root.
     */
    static final Path ROOT = Paths.get("").toAbsolutePath();

    public static void main(String[] a) throws Exception {
        Path build = Paths.get(a[0]).toAbsolutePath(), framework = Paths.get(a[1]);
        Path classes = build.resolve("classes"), gen = build.resolve("generated-sources/r");
        Path libRes = build.resolve("aar-res"), appRes = build.resolve("app-res");
        // Clearing these outputs keeps files from an earlier run out of this run's aapt input;
        // classes is only created, never cleared.
        deleteTree(libRes); deleteTree(appRes); deleteTree(build.resolve("aapt-r"));
        Files.createDirectories(classes);
        Map<String, String> packages = new TreeMap<>();
        Set<String> libIds = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> aars;
        // Sorting fixes the order of the AARs, and so the order of resDirs and of the -S
        // arguments.
        try (Stream<Path> s = Files.list(build.resolve("aars"))) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            // For example, "foo-1.0.aar" becomes "foo-1.0", its folder under aar-res.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = libRes.resolve(name);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Every jar unpacks into the same classes folder, and unjar replaces existing
                    // files, so a class path shared by two AARs ends up with the copy from the
                    // later name.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) unjar(z.getInputStream(e), classes);
                    else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), "UTF-8"));
                        // Maps each manifest package to its AAR name; only the keys are used
                        // later, and the TreeMap orders the generated R files.
                        if (m.find()) packages.put(m.group(1), name);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        // For example, "res/values-v31/strings.xml" gives dir "values-v31".
                        String dir = n.split("/")[1];
                        Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
                        // "values-v31" matches 31 > 29 and is skipped entirely, while "values-v21"
                        // is kept; the digits must be followed by "-" or the end of the name.
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        Path out = res.resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] b = z.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) {
                            String t = new String(b, "UTF-8");
                            Matcher ids = Pattern.compile("@\\+id/(\\w+)").matcher(t);
                            while (ids.find()) libIds.add(ids.group(1));
                            if (dir.startsWith("values")) t = fixValues(t);
                            b = t.getBytes("UTF-8");
                        }
                        Files.write(out, b);
                    }
                }
            }
            // Only an AAR that kept at least one res file contributes a -S directory.
            if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res"));
        }
        // Macros (material) are replaced by their text wherever they are used.
        Map<String, String> macros = new HashMap<>();
        // A first full pass collects every macro before any use is rewritten, so a use in one
        // library can take text defined in another; a repeated name keeps the last one seen.
        for (Path d : resDirs) forXml(d, p -> {
            Matcher m = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>").matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        });
        for (Path d : resDirs) forXml(d, p -> {
            // Definitions are cut out together with the whitespace before them, and uses are
            // replaced in the remaining text.
            String t = read(p), o = t.replaceAll("\\s*<macro name=\"\\w+\">[^<]*</macro>", "");
            Matcher m = Pattern.compile("@macro/(\\w+)").matcher(o);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            // A file is only rewritten when its text changed.
            if (!sb.toString().equals(t)) write(p, sb.toString());
        });
        // Forward references to library ids: declare each one.
        Path idsDir = libRes.resolve("_ids/res/values");
        Files.createDirectories(idsDir);
        write(idsDir.resolve("ids.xml"), "<resources>\n" + libIds.stream().map(i -> "<item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
        // This synthetic directory is added after every AAR's res.
        resDirs.add(libRes.resolve("_ids/res"));

        // The app's resources, with the ids of the committed R.java pinned.
        copyTree(ROOT.resolve("src/main/res"), appRes);
        writePublic(appRes);

        Path rGen = build.resolve("aapt-r");
        Files.createDirectories(rGen);
        // With -m and -J, aapt writes R.java under rGen; -F writes the resource package that the
        // test config points to; --auto-add-overlay lets the later -S directories add resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", ROOT.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-J", rGen.toString(), "-F", build.resolve("resources.ap_").toString(), "-S", appRes.toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops before any R class or config is written; aapt's own messages reach
        // the console through inheritIO.
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // aapt's full R under another package; each library's R extends it (the JVM finds the fields there).
        deleteTree(gen);
        Path full = rGen.resolve(APP.replace('.', '/')).resolve("R.java");
        // Renaming the package to aaptr keeps this class apart from the committed R.java in the
        // app package. Dropping final lets the library R classes extend its inner classes.
        String r = read(full).replace("package " + APP + ";", "package aaptr;").replace("public static final class", "public static class");
        Files.createDirectories(gen.resolve("aaptr"));
        write(gen.resolve("aaptr/R.java"), r);
        List<String> kinds = new ArrayList<>();
        // Collects each inner class name, such as "string" or "id".
        Matcher km = Pattern.compile("public static class (\\w+)").matcher(r);
        while (km.find()) kinds.add(km.group(1));
        for (String pkg : packages.keySet()) {
            if (pkg.equals(APP)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            // For kind "string" this emits "public static final class string extends
            // aaptr.R.string {}", so pkg.R.string.x resolves to the static field inherited from
            // aaptr.
            for (String k : kinds) sb.append("    public static final class ").append(k).append(" extends aaptr.R.").append(k).append(" {}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            write(out, sb.append("}\n").toString());
        }

        // Robolectric looks up com/android/tools/test_config.properties on the class path, so this
        // subfolder has to be on the test class path.
        Path cfg = build.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        write(cfg, "android_resource_apk=" + build.resolve("resources.ap_") + "\nandroid_merged_manifest="
                + ROOT.resolve("src/main/AndroidManifest.xml") + "\nandroid_custom_package=" + APP + "\n");
    }

    /** The rewrites aapt v1 needs in newer library values. */
    static String fixValues(String t) {
        // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
        t = t.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id name=\"(\\w+)\"></id>", "<item type=\"id\" name=\"$1\"/>");
        // The android:lStar declaration becomes a local attr named android_lStar with float
        // format.
        t = t.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // The format is moved to follow the name and is then removed by the next line, so android:
        // attrs keep no format in either attribute order.
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"android:(\\w+)\"", "<attr name=\"android:$1\"");
        t = t.replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
        // A percentage dimen such as 50% becomes a fraction item.
        t = t.replaceAll("<dimen name=\"(\\w+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // One attr declared twice inside one styleable: keep the first.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            // Matches each attr with its leading whitespace, either self-closing or with a body up
            // to the first </attr>.
            Matcher am = Pattern.compile("(?s)\\s*<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (am.find()) am.appendReplacement(b, Matcher.quoteReplacement(seen.add(am.group(1)) ? am.group() : ""));
            am.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        // Text outside the styleable blocks is carried over unchanged by appendReplacement and
        // appendTail.
        m.appendTail(sb);
        return sb.toString();
    }

    /** public.xml for every resource of src/main/res that R.java names; R.id entries are declared too. */
    static void writePublic(Path res) throws IOException {
        String rJava = read(ROOT.resolve("src/main/java/" + APP.replace('.', '/') + "/R.java"));
        Map<String, Map<String, String>> rIds = new LinkedHashMap<>();
        String type = null;
        for (String line : rJava.split("\n")) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            // Only "public static int" fields match, so int[] styleable arrays are ignored; a
            // value of 2130706433 is stored as "0x7f000001".
            Matcher f = Pattern.compile("public static int ([\\w\\p{L}]+) = (\\d+);").matcher(line);
            // A class line sets the type under which the following fields are recorded.
            if (c.find()) type = c.group(1);
            else if (f.find()) rIds.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(f.group(1), String.format("0x%08x", Long.parseLong(f.group(2))));
        }
        Map<String, Set<String>> present = new HashMap<>(); // type -> resource names (as written)
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                // The type is the folder name before the first "-": "drawable-hdpi" gives
                // "drawable" and "values-pt" gives "values".
                String t = d.getFileName().toString().split("-")[0];
                try (Stream<Path> files = Files.list(d)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        if (t.equals("values")) {
                            // In values files, only string, color, dimen and style tags and item
                            // tags with a type are recorded.
                            Matcher m = Pattern.compile("<(string|color|dimen|style|item type=\"(\\w+)\")\\s+name=\"([^\"]+)\"").matcher(read(f));
                            while (m.find()) present.computeIfAbsent(m.group(2) != null ? m.group(2) : m.group(1), k -> new HashSet<>()).add(m.group(3));
                        } else present.computeIfAbsent(t, k -> new HashSet<>()).add(f.getFileName().toString().replaceAll("\\..*$", ""));
                    }
                }
            }
        }
        StringBuilder pub = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
        for (Map.Entry<String, Map<String, String>> e : rIds.entrySet()) {
            for (Map.Entry<String, String> f : e.getValue().entrySet()) {
                String name = f.getKey();
                // Every id field is declared, even when no file of the copied res defines it.
                if (e.getKey().equals("id")) ids.append("<item type=\"id\" name=\"").append(name).append("\"/>\n");
                else {
                    String field = name;
                    // A resource counts as present when its name with dots turned into underscores
                    // equals the field name, so the style "Theme.App" matches the field Theme_App;
                    // fields with no match get no public entry.
                    Optional<String> real = present.getOrDefault(e.getKey(), Set.of()).stream().filter(n -> n.replace('.', '_').equals(field)).findFirst();
                    if (real.isEmpty()) continue;
                    name = real.get();
                }
                pub.append("<public type=\"").append(e.getKey()).append("\" name=\"").append(name).append("\" id=\"").append(f.getValue()).append("\"/>\n");
            }
        }
        Files.createDirectories(res.resolve("values"));
        // Both files go into the copied res under build, never into src/main/res.
        write(res.resolve("values/zz_public.xml"), pub.append("</resources>\n").toString());
        write(res.resolve("values/zz_ids.xml"), ids.append("</resources>\n").toString());
    }

    static void unjar(InputStream in, Path to) throws IOException {
        // Reads the nested jar straight from the AAR's entry stream, with no temporary file.
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = to.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Files.copy reads only up to the end of the current entry.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    interface IoConsumer { void accept(Path p) throws IOException; }

    static void forXml(Path dir, IoConsumer c) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // The list is collected before the callbacks run, so the walk is already finished when
            // a callback rewrites files.
            for (Path p : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) c.accept(p);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // In reverse order every entry sorts before its parent directory, so children are
            // deleted before the directory that holds them.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), "UTF-8"); }

    static void write(Path p, String s) throws IOException { Files.write(p, s.getBytes("UTF-8")); }
}
