/*
 * Builds the app's linked resources and library R classes by running aapt2 as a subprocess through
 * run, which throws on a nonzero exit. The compiled zips from compileLibrary and from the app
 * compile are passed, in one fixed order, to both link calls. Resource identities are keyed as
 * "type/name" strings throughout, so the maps from parseRJava, readRTxt and the pass-one ids file
 * line up by plain lookups. Outputs that later runs test for by existence, the framework APK and
 * the cached library compiles, are written under a temporary name and then moved, so an
 * interrupted run leaves no half-written file to be reused.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * The resource step of the build, with Debian's aapt2:
 * 1. framework-res.apk from android-all 14 (resources.arsc and AndroidManifest.xml, stored);
 * 2. aapt2 compile of every AAR's res (material's macros inlined first; cached by content) and of the app's res;
 * 3. aapt2 link twice: once to learn the names, once with --stable-ids pinning every id of the committed R.java;
 * 4. every committed id, styleable array and index checked against aapt2's R.txt (a mismatch fails the build);
 * 5. an R class per library package, from each AAR's R.txt with the final ids;
 * 6. test_config.properties, which Robolectric reads to find the manifest and the linked resources.
 * Usage: java AndroidResources.java AAR_ROOT MAIN_DIR R_JAVA OUT_DIR R_SOURCES TEST_CONFIG
 */
public class AndroidResources {
    static final String APP = "com.first.goalday";
    /**
     * Matches R.txt lines such as "int attr colorPrimary 0x7f030001" or "int[] styleable Toolbar {
     * 0x7f030001, 0x7f030002 }": group 2 is the type, group 3 the name and group 4 the rest of the
     * line as value text.
     */
    static final Pattern R_TXT = Pattern.compile("int(\\[\\])? (\\w+) (\\w+) (.*)");

    public static void main(String[] args) throws Exception {
        Path aarRoot = Path.of(args[0]), main = Path.of(args[1]), rJava = Path.of(args[2]);
        Path out = Path.of(args[3]), rSources = Path.of(args[4]), testConfig = Path.of(args[5]);
        // Compiled library zips persist here across runs, named by a content hash, so a changed
        // library simply gets a new entry.
        Path cache = out.resolve("compiled");
        Files.createDirectories(cache);

        Path framework = out.resolve("framework-res.apk");
        // Built only on the first run, from android-all-14.jar, which must already sit in OUT_DIR.
        if (!Files.exists(framework)) frameworkApk(out.resolve("android-all-14.jar"), framework);

        List<Path> aars = list(aarRoot);
        List<String> inputs = new ArrayList<>();
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            // AARs with no res folder or an empty one add no -R input; inputs keep the sorted AAR
            // order.
            if (Files.isDirectory(res) && !list(res).isEmpty()) inputs.add(compileLibrary(aar, res, cache).toString());
        }
        Path appRes = main.resolve("res");
        if (Files.isDirectory(appRes)) {
            Path zip = out.resolve("app-res.zip");
            // Rebuilt on every run; deleting first ensures nothing of a previous run's archive
            // remains.
            Files.deleteIfExists(zip);
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", zip.toString());
            // Appended after every library, so under aapt2's -R rule that the last conflicting
            // resource wins, the app's resources override the libraries'.
            inputs.add(zip.toString());
        }

        Path manifest = main.resolve("AndroidManifest.xml");
        Path ids = out.resolve("ids-pass1.txt");
        // First pass: its APK is not used; only --emit-ids matters, writing one "package:type/name
        // = 0x..." line per resource with ids aapt2 picked freely.
        link(framework, manifest, inputs, main, "--emit-ids", ids.toString(), "-o", out.resolve("pass1.ap_").toString());

        // Pin every committed id whose resource exists.
        Map<String, Long> committed = new LinkedHashMap<>();
        Map<String, List<Long>> committedArrays = new LinkedHashMap<>();
        parseRJava(Files.readString(rJava), committed, committedArrays);
        // R field names write the dots of resource names (Theme.GoalDay) as underscores.
        Map<String, String> linked = new TreeMap<>();
        for (String line : Files.readAllLines(ids)) {
            int eq = line.indexOf(" = ");
            if (eq > 0) {
                String name = line.substring(0, eq);
                // "com.first.goalday:style/Theme.GoalDay" becomes the key style/Theme_GoalDay,
                // matching the R field, while the value keeps aapt2's own name for the stable-ids
                // file; names of other packages keep their prefix and so match no committed key.
                linked.put(name.replace(APP + ":", "").replace('.', '_'), name);
            }
        }
        StringBuilder stable = new StringBuilder();
        for (Map.Entry<String, Long> e : committed.entrySet()) {
            String name = linked.get(e.getKey());
            // Styleable entries are index constants rather than resource ids and are never pinned;
            // committed fields with no linked resource are left out, so only names aapt2 already
            // knows are pinned.
            if (!e.getKey().startsWith("styleable/") && name != null) {
                // Written in hex: a committed 2131034112 becomes "0x7f050000".
                stable.append(name).append(" = 0x").append(Long.toHexString(e.getValue())).append('\n');
            }
        }
        Path stableIds = out.resolve("stable-ids.txt");
        Files.writeString(stableIds, stable);
        Path rTxt = out.resolve("R.txt");
        Path apk = out.resolve("resources.ap_");
        // Second pass: the APK Robolectric loads and the R.txt whose ids are checked and copied
        // into the library R classes.
        link(framework, manifest, inputs, main, "--stable-ids", stableIds.toString(),
                "--output-text-symbols", rTxt.toString(), "-o", apk.toString());

        Map<String, String> symbols = readRTxt(rTxt);
        // Throws before any R source or test config is written when a pinned id did not hold.
        checkCommitted(committed, committedArrays, symbols);
        writeLibraryRs(aars, symbols, rSources);

        Files.createDirectories(testConfig.getParent());
        // Absolute paths let Robolectric find the files whatever working directory the tests run
        // from.
        Files.writeString(testConfig, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP + "\n");
    }

    /**
     * Both passes share these flags and the same -R order, so pass one's ids describe the resource
     * set pass two links; extra carries the pass-specific outputs and comes last.
     */
    static void link(Path framework, Path manifest, List<String> inputs, Path main, String... extra) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", framework.toString(),
                "--manifest", manifest.toString(), "--auto-add-overlay",
                "--min-sdk-version", "24", "--target-sdk-version", "35"));
        Path assets = main.resolve("assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (String in : inputs) cmd.addAll(List.of("-R", in));
        cmd.addAll(List.of(extra));
        run(cmd.toArray(String[]::new));
    }

    /** The committed R.java: "type/name" to its value, and the styleable arrays. */
    static void parseRJava(String src, Map<String, Long> values, Map<String, List<Long>> arrays) {
        // At each match a class header sets the current type, an int[] field with its literal list
        // is an array, and an int field is a scalar, recorded as 0 when it has no initializer.
        // Only "public static int" fields with decimal values match, so a final or hex-valued
        // field is not recorded. Each field is keyed by the nearest preceding class header.
        Matcher m = Pattern.compile("class (\\w+) \\{|public static int\\[\\] (\\w+) = \\{([^}]*)\\};|public static int (\\w+)(?: = (\\d+))?;").matcher(src);
        String type = null;
        while (m.find()) {
            if (m.group(1) != null) {
                type = m.group(1);
            } else if (m.group(2) != null) {
                List<Long> items = new ArrayList<>();
                // Items are split on commas and parsed as decimal; blank pieces, as from an empty
                // {} list, are skipped.
                for (String s : m.group(3).split(",")) if (!s.isBlank()) items.add(Long.parseLong(s.trim()));
                arrays.put(type + "/" + m.group(2), items);
            } else {
                values.put(type + "/" + m.group(4), m.group(5) == null ? 0L : Long.parseLong(m.group(5)));
            }
        }
    }

    /** R.txt: "type/name" to the value text ("0x7f0d0022", "3" or "{ 0x..., 0x... }"). */
    static Map<String, String> readRTxt(Path file) throws IOException {
        Map<String, String> symbols = new TreeMap<>();
        for (String line : Files.readAllLines(file)) {
            Matcher m = R_TXT.matcher(line);
            // Lines that do not match, such as blank ones, are ignored.
            if (m.matches()) symbols.put(m.group(2) + "/" + m.group(3), m.group(4).trim());
        }
        return symbols;
    }

    static long value(String text) {
        // R.txt gives ids in hex and styleable indices in decimal: "0x7f0d0022" gives 2131558434,
        // and "3" gives 3.
        return text.startsWith("0x") ? Long.parseLong(text.substring(2), 16) : Long.parseLong(text);
    }

    static List<Long> array(String text) {
        List<Long> items = new ArrayList<>();
        // "{ 0x7f030001, 0x7f030002 }" loses its braces, splits on commas and gives [2130903041,
        // 2130903042].
        for (String s : text.replace("{", "").replace("}", "").split(",")) if (!s.isBlank()) items.add(value(s.trim()));
        return items;
    }

    static void checkCommitted(Map<String, Long> committed, Map<String, List<Long>> arrays, Map<String, String> symbols) {
        List<String> errors = new ArrayList<>();
        int present = 0;
        for (Map.Entry<String, Long> e : committed.entrySet()) {
            String found = symbols.get(e.getKey());
            // A committed field aapt2 did not emit is skipped, not an error; present counts only
            // the fields actually compared.
            if (found == null) continue;
            present++;
            if (value(found) != e.getValue()) errors.add(e.getKey() + ": R.java " + e.getValue() + ", aapt2 " + value(found));
        }
        for (Map.Entry<String, List<Long>> e : arrays.entrySet()) {
            String found = symbols.get(e.getKey());
            if (found == null) continue;
            present++;
            // Arrays compare element by element in order, so the same ids in another order are a
            // mismatch.
            if (!array(found).equals(e.getValue())) errors.add(e.getKey() + ": R.java " + e.getValue() + ", aapt2 " + array(found));
        }
        if (!errors.isEmpty()) {
            errors.forEach(s -> System.err.println("AndroidResources: id mismatch " + s));
            throw new IllegalStateException(errors.size() + " committed ids differ from aapt2's");
        }
        System.out.println("AndroidResources: " + present + " of " + (committed.size() + arrays.size())
                + " committed R fields linked, all at their committed values");
    }

    /** One R class per library package, holding the symbols of that package's AARs with the final ids. */
    static void writeLibraryRs(List<Path> aars, Map<String, String> symbols, Path rSources) throws IOException {
        // Sorted maps put each type's symbols next to each other, so each nested class opens once;
        // AARs declaring the same package merge into one set.
        Map<String, TreeSet<String>> packages = new TreeMap<>();
        for (Path aar : aars) {
            Path rTxt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(Files.readString(manifest));
            // An AAR whose manifest has no package attribute, or names the app's own package, gets
            // no R class here.
            if (!m.find() || m.group(1).equals(APP)) continue;
            TreeSet<String> names = packages.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rTxt)) {
                Matcher s = R_TXT.matcher(line);
                if (s.matches()) names.add(s.group(2) + "/" + s.group(3));
            }
        }
        for (Map.Entry<String, TreeSet<String>> p : packages.entrySet()) {
            StringBuilder src = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            String type = null;
            for (String symbol : p.getValue()) {
                String found = symbols.get(symbol);
                // Symbols an AAR's R.txt lists but the linked R.txt lacks are omitted.
                if (found == null) continue;
                String[] tn = symbol.split("/");
                if (!tn[0].equals(type)) {
                    // A change of type closes the previous nested class before opening the next;
                    // the first type opens without closing.
                    if (type != null) src.append("    }\n");
                    type = tn[0];
                    src.append("    public static final class ").append(type).append(" {\n");
                }
                if (found.startsWith("{")) {
                    src.append("        public static final int[] ").append(tn[1]).append(" = {");
                    List<Long> items = array(found);
                    // Array items are written back in hex, e.g. {0x7f030001,0x7f030002}.
                    for (int i = 0; i < items.size(); i++) src.append(i == 0 ? "" : ",").append("0x").append(Long.toHexString(items.get(i)));
                    src.append("};\n");
                } else {
                    // Scalars keep aapt2's text as it is, hex ids or decimal indices, both valid
                    // Java int literals.
                    src.append("        public static final int ").append(tn[1]).append(" = ").append(found).append(";\n");
                }
            }
            // A package whose symbols were all omitted still gets an empty R class.
            if (type != null) src.append("    }\n");
            src.append("}\n");
            // Package a.b.c is written to a/b/c/R.java under R_SOURCES.
            Path file = rSources.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src);
        }
        System.out.println("AndroidResources: R classes for " + packages.size() + " library packages");
    }

    /** A library's compiled resources, cached under the hash of its res folder. */
    static Path compileLibrary(Path aar, Path res, Path cache) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> files;
        // Sorting the files fixes the hashing order, so the same folder always gives the same
        // digest.
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).sorted().toList();
        }
        for (Path f : files) {
            md.update(res.relativize(f).toString().getBytes(StandardCharsets.UTF_8));
            // Hashing each relative path along with its bytes means a renamed file also changes
            // the key.
            md.update(Files.readAllBytes(f));
        }
        // The key is the AAR folder name plus 16 hex digits (64 bits) of the SHA-256.
        String name = aar.getFileName() + "-" + HexFormat.of().formatHex(md.digest()).substring(0, 16);
        Path zip = cache.resolve(name + ".zip");
        // A cache hit skips the whole compile; a zip exists under this name only after a finished
        // compile, because of the move below.
        if (Files.exists(zip)) return zip;
        Path source = res;
        Map<String, String> macros = macros(files);
        if (!macros.isEmpty()) {
            // aapt2 here predates <macro>: put each macro's value where it is used and drop the definitions.
            source = cache.resolve(name + "-res");
            for (Path f : files) {
                Path target = source.resolve(res.relativize(f).toString());
                Files.createDirectories(target.getParent());
                if (f.toString().endsWith(".xml")) {
                    // Definitions are removed from every XML file, and references are replaced
                    // only where followed by < or a quote, as element text or attribute value, so
                    // @macro/a never matches inside @macro/ab.
                    String text = Files.readString(f).replaceAll("<macro name=\"\\w+\">[^<]*</macro>", "");
                    // Up to five rounds resolve macros whose values name other macros; a deeper
                    // chain leaves @macro/ references in the text.
                    for (int round = 0; round < 5 && text.contains("@macro/"); round++) {
                        for (Map.Entry<String, String> e : macros.entrySet()) {
                            text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                                    .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                        }
                    }
                    Files.writeString(target, text);
                } else {
                    Files.copy(f, target);
                }
            }
        }
        Path partial = cache.resolve(name + ".tmp.zip");
        run("aapt2", "compile", "--dir", source.toString(), "-o", partial.toString());
        // The temporary name keeps a failed or interrupted compile from leaving a zip that the
        // existence check above would reuse.
        Files.move(partial, zip);
        return zip;
    }

    static Map<String, String> macros(List<Path> files) throws IOException {
        Map<String, String> macros = new LinkedHashMap<>();
        Pattern p = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>");
        for (Path f : files) {
            // Macros come only from files in values* folders such as values/ or values-night/; a
            // later duplicate name overwrites an earlier one.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = p.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        return macros;
    }

    /** The framework resources that aapt2 links against, as an APK of stored entries. */
    static void frameworkApk(Path androidAll, Path apk) throws IOException {
        // Written under a .tmp name and moved at the end, so the existence check in main never
        // finds a partial APK.
        Path partial = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile jar = new ZipFile(androidAll.toFile());
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(partial))) {
            for (String entry : List.of("AndroidManifest.xml", "resources.arsc")) {
                byte[] bytes;
                try (InputStream in = jar.getInputStream(jar.getEntry(entry))) {
                    bytes = in.readAllBytes();
                }
                ZipEntry e = new ZipEntry(entry);
                // ZipOutputStream needs the size and CRC of a STORED entry before putNextEntry,
                // hence the CRC32 over the bytes first.
                e.setMethod(ZipEntry.STORED);
                e.setSize(bytes.length);
                CRC32 crc = new CRC32();
                crc.update(bytes);
                e.setCrc(crc.getValue());
                zip.putNextEntry(e);
                zip.write(bytes);
                zip.closeEntry();
            }
        }
        Files.move(partial, apk);
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder counts as empty; sorting gives a stable AAR order from run to run.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().toList();
        }
    }

    static void run(String... cmd) throws Exception {
        // Output and error are merged and read fully before waitFor, so aapt2 cannot stall on a
        // full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            in.transferTo(log);
        }
        String text = log.toString(StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(text);
            // Only the first 300 characters of the command go into the message.
            throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
        }
        for (String line : text.split("\n")) {
            // Even on success, lines containing "error" are echoed to stderr.
            if (line.contains("error")) System.err.println(line);
        }
    }
}
