/*
 * Feeds one unzip routine twice per AAR: first the .aar into its own folder, then each qualifying
 * jar found inside into the shared classes folder. Because every class jar lands in that one
 * folder with REPLACE_EXISTING, a file present in several jars ends up as the copy from the jar
 * handled last, in sorted AAR and jar order.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips each AAR of a folder to OUT/NAME/ (NAME is the file name without ".aar"), then unzips its
 * classes.jar and libs/*.jar, without their manifests, into a classes folder.
 * Usage: java UnpackAars.java AAR_DIR OUT_DIR CLASSES_DIR
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path aars = Path.of(args[0]), out = Path.of(args[1]), classes = Path.of(args[2]);
        Files.createDirectories(classes);
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : files) {
            // Only a trailing ".aar" is removed: foo-1.0.aar becomes foo-1.0.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = out.resolve(name);
            unzip(Files.newInputStream(aar), dir, false);
            List<Path> jars;
            try (Stream<Path> s = Files.walk(dir)) {
                jars = s.filter(p -> p.toString().endsWith(".jar")).sorted().toList();
            }
            for (Path jar : jars) {
                String rel = dir.relativize(jar).toString().replace('\\', '/');
                // Jars anywhere else in the AAR are left out of the classes folder.
                if (rel.equals("classes.jar") || rel.startsWith("libs/")) {
                    unzip(Files.newInputStream(jar), classes, true);
                }
            }
        }
        System.out.println("UnpackAars: " + files.size() + " AARs into " + classes);
    }

    private static void unzip(InputStream in, Path target, boolean skipManifest) throws IOException {
        // Closing the ZipInputStream also closes the stream handed in, so the caller's
        // newInputStream needs no try of its own.
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Without this skip, each jar's manifest would replace the last one in the shared
                // folder.
                if (skipManifest && e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path p = target.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target, such as ../x, is refused with
                // an IOException.
                if (!p.startsWith(target)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) {
                    Files.createDirectories(p);
                } else {
                    Files.createDirectories(p.getParent());
                    Files.copy(zip, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
