// Build helper run by Maven (java AarPrep.java ...): unpacks the AARs onto the class path and runs Debian's aapt
// to make the R classes and the resource APK that Robolectric reads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Turns the AARs listed in the options into build inputs. Their jars are merged into the class
 * directories, and their res and assets folders feed one aapt run. aapt writes the R sources and
 * the resource APK. main fills opts first; unpackAll and unzipClasses read that map and the
 * unzipped set.
 */
public class AarPrep {
    /**
     * Options from "--key value" pairs, with the first two characters of each key dropped; main
     * fills this before anything reads it, and unpackAll reads "repo" from it.
     */
    static Map<String, String> opts = new HashMap<>();
    /**
     * Each class-directory path claimed in this run, whichever jar or list it came from; a path is
     * written at most once per run.
     */
    private static final Set<Path> unzipped = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // Arguments are read two at a time, so an odd trailing argument is ignored. A repeated key
        // keeps its last value.
        for (int i = 0; i + 1 < args.length; i += 2) opts.put(args[i].substring(2), args[i + 1]);
        String fw = opts.get("framework-res");
        // Fails before any file is written if either the framework resource file or the aapt
        // binary is absent.
        if (!new File(fw).exists() || !new File("/usr/bin/aapt").exists())
            throw new IllegalStateException(fw + " or aapt missing: run apt-get install aapt android-framework-res");
        Path work = Paths.get(opts.get("work"));
        Files.createDirectories(work);
        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        // Insertion order is kept and duplicates are dropped, so --extra-packages lists each AAR
        // package once, in AAR order.
        Set<String> packages = new LinkedHashSet<>();
        // Shared by both calls, so an AAR named in both lists is unpacked only for the main
        // classes.
        Set<String> seen = new HashSet<>();
        unpackAll(opts.getOrDefault("aars", ""), work, Paths.get(opts.get("classes")), resDirs, assetDirs, packages, seen);
        // Null lists make test AARs add only classes, never resources, assets or packages.
        unpackAll(opts.getOrDefault("test-aars", ""), work, Paths.get(opts.get("test-classes")), null, null, null, seen);

        // The class path for checking single files with javac: library jars and the unpacked AAR classes.
        Files.write(Paths.get(opts.get("cp-file")), (opts.get("deps") + File.pathSeparator + opts.get("classes")).getBytes());
        // Cleared first so R sources of a package that has since disappeared do not survive into
        // the copy step.
        Path tmp = work.resolve(".r-tmp");
        deleteTree(tmp);
        Files.createDirectories(tmp);
        // -m creates package directories under -J. --auto-add-overlay lets a later -S folder add
        // resources the earlier ones lack, instead of failing.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", opts.get("manifest"), "-I", fw, "-S", opts.get("res")));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // Entries that are not existing directories are skipped, so listing a missing assets
        // folder is harmless.
        for (String a : opts.get("assets").split(File.pathSeparator))
            if (new File(a).isDirectory()) { cmd.add("-A"); cmd.add(a); }
        for (Path a : assetDirs) { cmd.add("-A"); cmd.add(a.toString()); }
        cmd.add("-J"); cmd.add(tmp.toString());
        // Makes aapt also emit an R class under each AAR manifest package.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.add("-F"); cmd.add(opts.get("apk"));
        // Written before aapt starts, so the exact command is on disk even when aapt fails.
        Files.write(work.resolve("aapt-command.txt"), Collections.singletonList(String.join(" ", cmd)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path rOut = Paths.get(opts.get("r-out"));
        // Only files whose bytes differ are rewritten, so unchanged R sources keep their
        // timestamps; files in r-out that aapt no longer makes are left in place.
        try (java.util.stream.Stream<Path> s = Files.walk(tmp)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path dest = rOut.resolve(tmp.relativize(f).toString());
                byte[] b = Files.readAllBytes(f);
                if (Files.exists(dest) && Arrays.equals(b, Files.readAllBytes(dest))) continue;
                Files.createDirectories(dest.getParent());
                Files.write(dest, b);
            }
        }
    }

    /**
     * Unpacks each AAR of a path-separated list once into work/<name> and merges its jars into
     * classes. When resDirs is non-null it also collects the res and assets folders and the
     * manifest package.
     */
    static void unpackAll(String list, Path work, Path classes, List<Path> resDirs, List<Path> assetDirs,
                          Set<String> packages, Set<String> seen) throws IOException {
        // Canonical form so symlinked paths still match the prefix test below.
        String repo = new File(opts.get("repo")).getCanonicalPath();
        for (String aar : list.split(File.pathSeparator)) {
            if (aar.isEmpty()) continue;
            File f = new File(aar);
            String name = f.getName().replaceAll("\\.aar$", "");
            String canon = f.getCanonicalPath();
            // Inside the repository layout group/.../artifact/version/file, the name becomes
            // group_artifact-version. For example, org/foo/bar/2.1/bar-2.1.aar has n=5 and becomes
            // org.foo_bar-2.1. Fewer than four parts keeps the plain file name.
            if (canon.startsWith(repo)) {
                Path rel = Paths.get(repo).relativize(f.getCanonicalFile().toPath());
                int n = rel.getNameCount();
                if (n >= 4) name = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.') + "_" + rel.getName(n - 3) + "-" + rel.getName(n - 2);
            }
            // A name already handled earlier, in either list, is skipped.
            if (!seen.add(name)) continue;
            Path dir = work.resolve(name);
            Path stamp = dir.resolve(".stamp");
            // Size and modification time decide reuse. The stamp is written only after a full
            // unzip, so an interrupted unpack is redone next run.
            String stampText = f.length() + ":" + f.lastModified();
            if (!(Files.exists(stamp) && new String(Files.readAllBytes(stamp)).equals(stampText))) {
                // The old folder is removed so entries dropped from a newer AAR do not linger.
                deleteTree(dir);
                unzip(f.toPath(), dir);
                Files.write(stamp, stampText.getBytes());
            }
            try (java.util.stream.Stream<Path> s = Files.walk(dir)) {
                // Only classes.jar at the top and jars whose relative path starts with "libs" are
                // merged.
                for (Path jar : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".jar"))::iterator) {
                    String rel = dir.relativize(jar).toString();
                    if (rel.equals("classes.jar") || rel.startsWith("libs")) unzipClasses(jar, classes);
                }
            }
            if (resDirs == null) continue;
            Path res = dir.resolve("res");
            // A res folder with no regular file anywhere under it is skipped. The package is
            // recorded only for AARs that contribute resources.
            if (Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res);
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null) packages.add(pkg);
            }
            Path assets = dir.resolve("assets");
            if (Files.isDirectory(assets) && hasFiles(assets)) assetDirs.add(assets);
        }
    }

    static boolean hasFiles(Path d) throws IOException {
        // Stops at the first regular file found in the walk.
        try (java.util.stream.Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path m) throws IOException {
        if (!Files.exists(m)) return null;
        // Takes the first package="..." attribute found in the raw manifest text; returns null if
        // the file is missing or has no match.
        java.util.regex.Matcher x = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(m)));
        return x.find() ? x.group(1) : null;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, for example one containing "../", is
                // skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Classes of the first AAR win; entry times are kept so javac sees nothing new on the next run.
    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF entries and directory entries are not copied.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = classes.resolve(e.getName()).normalize();
                if (!out.startsWith(classes)) continue;
                long t = e.getTime();
                // The path is claimed before the timestamp check. A later jar with the same entry
                // therefore never replaces it, even when the file on disk is skipped as up to
                // date.
                if (!unzipped.add(out)) continue;
                // Same modification time as the entry counts as unchanged, and the copy is
                // skipped.
                if (Files.exists(out) && Files.getLastModifiedTime(out).toMillis() == t) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                Files.setLastModifiedTime(out, java.nio.file.attribute.FileTime.fromMillis(t));
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(d)) {
            // Reverse path order puts children before their parent, so each directory is already
            // empty when its turn comes.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
