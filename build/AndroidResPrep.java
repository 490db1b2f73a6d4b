import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build-time helper, run by exec-maven-plugin (java source launcher) in generate-sources:
 *  1. (the AARs' classes are merged by the android-deps module)
 *  2. copies each AAR's res/, rewriting aapt2-only constructs that aapt v1 rejects,
 *  3. runs Debian's aapt (v1): R.java for the app + all library packages, and resources.ap_,
 *  4. writes com/android/tools/test_config.properties for Robolectric.
 *
 * Args: aarsDir frameworkApk manifest resDir assetsDir outDir genDir testConfigFile customPackage
 */
public class AndroidResPrep {
  static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
  static final Pattern ATTR_LINE = Pattern.compile("\\s*<attr name=\"([^\"]+)\"\\s*/>\\s*");
  static final Pattern ANDROID_ATTR_FMT1 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>");
  static final Pattern ANDROID_ATTR_FMT2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>");
  static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");

  public static void main(String[] a) throws Exception {
    Path aars = Paths.get(a[0]), framework = Paths.get(a[1]), manifest = Paths.get(a[2]);
    Path res = Paths.get(a[3]), assets = Paths.get(a[4]), out = Paths.get(a[5]);
    Path gen = Paths.get(a[6]), testConfig = Paths.get(a[7]);
    String customPackage = a[8];

    // 0. unzip every *.aar into out/aars/<file name without .aar>/
    Path unpacked = out.resolve("aars");
    deleteTree(unpacked);
    List<Path> aarDirs = new ArrayList<>();
    List<Path> aarFiles;
    try (Stream<Path> s = Files.list(aars)) {
      aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    for (Path f : aarFiles) {
      Path d = unpacked.resolve(f.getFileName().toString().replaceFirst("\\.aar$", ""));
      unzipAll(f, d);
      aarDirs.add(d);
    }
    // 2. res fix-ups
    Map<String, String> macros = new HashMap<>();
    for (Path d : aarDirs) {
      for (Path f : valuesFiles(d.resolve("res"))) {
        Matcher m = MACRO.matcher(read(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    for (String k : new ArrayList<>(macros.keySet())) macros.put(k, resolveMacro(macros, macros.get(k), 0));

    Path fixedRoot = out.resolve("aar-res");
    deleteTree(fixedRoot);
    List<String> sArgs = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    for (Path d : aarDirs) {
      Path r = d.resolve("res");
      Path rtxt = d.resolve("R.txt");
      if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(d.resolve("AndroidManifest.xml"))) {
        Matcher pm = PKG.matcher(read(d.resolve("AndroidManifest.xml")));
        if (pm.find() && !pm.group(1).equals(customPackage)) packages.add(pm.group(1));
      }
      if (!Files.isDirectory(r) || isEmptyDir(r)) continue;
      Path dst = fixedRoot.resolve(d.getFileName()).resolve("res");
      copyFixed(r, dst, macros);
      sArgs.add("-S");
      sArgs.add(dst.toString());
    }
    // 3. aapt v1
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(out);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(), "-S", res.toString()));
    cmd.addAll(sArgs);
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    cmd.addAll(List.of("-J", gen.toString(), "-F", out.resolve("resources.ap_").toString()));
    Files.write(out.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + "; command in " + out.resolve("aapt-command.txt"));
    // 4. Robolectric test config
    Files.createDirectories(testConfig.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    props.setProperty("android_resource_apk", out.resolve("resources.ap_").toAbsolutePath().toString());
    if (Files.isDirectory(assets)) props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    props.setProperty("android_custom_package", customPackage);
    try (Writer w = Files.newBufferedWriter(testConfig)) { props.store(w, "generated by AndroidResPrep"); }
    System.out.println("AndroidResPrep: " + aarDirs.size() + " AARs, " + packages.size() + " R packages, " + macros.size() + " macros inlined");
  }

  static String resolveMacro(Map<String, String> macros, String v, int depth) {
    Matcher m = Pattern.compile("@macro/(\\S+)").matcher(v);
    if (m.matches() && depth < 20 && macros.containsKey(m.group(1))) return resolveMacro(macros, macros.get(m.group(1)), depth + 1);
    return v;
  }

  static void copyFixed(Path src, Path dst, Map<String, String> macros) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      Path t = dst.resolve(src.relativize(f).toString());
      Files.createDirectories(t.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
      String x = read(f);
      if (f.getParent().getFileName().toString().startsWith("values")) {
        x = ID.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");            // aapt2 <id> shorthand
        x = MACRO.matcher(x).replaceAll("");                                         // aapt2 <macro>
        x = dedupeStyleables(x);                                                     // duplicate attrs
        x = ANDROID_ATTR_FMT1.matcher(x).replaceAll("<attr name=\"$1\"/>");          // android: attr with format
        x = ANDROID_ATTR_FMT2.matcher(x).replaceAll("<attr name=\"$1\"/>");
        x = FRACTION_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      } else {
        x = x.replace("=\"@id/", "=\"@+id/");                                        // forward id references
      }
      x = MACRO_REF.matcher(x).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
      Files.write(t, x.getBytes(StandardCharsets.UTF_8));
    }
  }

  static String dedupeStyleables(String x) {
    Matcher m = STYLEABLE.matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      StringBuilder block = new StringBuilder();
      for (String line : m.group(0).split("\n", -1)) {
        Matcher am = ATTR_LINE.matcher(line);
        if (am.matches() && !seen.add(am.group(1))) continue;
        block.append(line).append('\n');
      }
      block.setLength(block.length() - 1);
      m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    if (!Files.isDirectory(res)) return List.of();
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")
          && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList());
    }
  }

  static void unzipClasses(Path jar, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipAll(Path zip, Path dest) throws IOException {
    Files.createDirectories(dest);
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
