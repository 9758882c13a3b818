// Flattens the dependency graph of AndroidX/Material artifacts the way Gradle would
// (highest requested version wins, POM <dependencyManagement> = constraints, the real
// type taken from each artifact's own <packaging>), because their POMs are not usable
// by Maven as published (exact-version ranges like [1.7.0] that conflict, AAR deps
// declared without <type>aar</type>).
// Usage:  java tools/ResolveAndroidDeps.java android-deps.txt pom.xml
// A root line whose version ends in '!' pins that version (for a requested version that is not served,
// where only a lower one is).
// Rewrites the block between "<!-- BEGIN android-deps -->" and "<!-- END android-deps -->" in pom.xml.
// Missing POMs are downloaded with plain `mvn dependency:resolve` (honours MAVEN_REPO_LOCAL).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Resolves to a fixed point in main, parses POMs with parent inheritance and property
 * interpolation in pom, and runs Maven as a subprocess to download POMs that are absent from the
 * local repository.
 */
public class ResolveAndroidDeps {
  /**
   * The local repository root. main sets it before any other use, and pomPath resolves every POM
   * file against it.
   */
  static Path repo;
  /**
   * Parsed POMs keyed by group:artifact:version. Only POMs that parsed fully are stored, so one
   * whose file or parent was absent is read again after a fetch.
   */
  static final Map<String, Pom> poms = new HashMap<>();

  /**
   * Constraints taken from dependencyManagement are stored as compile, non-optional entries so
   * they share this shape with real dependencies.
   */
  record Dep(String g, String a, String v, String scope, boolean optional) {}
  /**
   * Packaging defaults to jar when the POM gives none. The props and managed maps start as copies
   * of the parent's, so the child's own entries override them.
   */
  static class Pom { String g, a, v, packaging = "jar"; List<Dep> deps = new ArrayList<>(); List<Dep> constraints = new ArrayList<>();
    Map<String,String> props = new HashMap<>(); Map<String,String> managed = new HashMap<>(); }

  public static void main(String[] args) throws Exception {
    String rl = System.getenv("MAVEN_REPO_LOCAL");
    repo = Paths.get(rl != null ? rl : System.getProperty("user.home") + "/.m2/repository");
    List<String[]> roots = new ArrayList<>();
    Map<String,String> pinned = new HashMap<>();
    // Each root line needs at least three colon-separated fields, group:artifact:version. Text
    // after # is dropped and blank lines are skipped.
    for (String l : Files.readAllLines(Paths.get(args[0]))) {
      l = l.replaceAll("#.*", "").trim(); if (l.isEmpty()) continue;
      String[] r = l.split(":");
      // For example, "androidx.core:core:1.9.0!" becomes version 1.9.0 and pins androidx.core:core
      // to it.
      if (r[2].endsWith("!")) { r[2] = r[2].substring(0, r[2].length() - 1); pinned.put(r[0] + ":" + r[1], r[2]); }
      roots.add(r);
    }
    // The selection from the previous round. It starts empty, so the first walk uses the highest
    // directly requested version.
    Map<String,String> sel = new TreeMap<>();
    // Every round walks the graph again with the last selection, because raising a version can
    // load a POM with different dependencies. The loop stops once the selection no longer changes,
    // and gives up after 60 rounds.
    for (int round = 0; ; round++) {
      if (round > 60) throw new IllegalStateException("no fixpoint");
      Set<String> missing = new TreeSet<>();
      Map<String, Set<String>> req = new HashMap<>(), cons = new HashMap<>();
      for (String[] r : roots) req.computeIfAbsent(r[0] + ":" + r[1], k -> new HashSet<>()).add(r[2]);
      // A breadth-first walk in which seen lets each group:artifact be walked once per round, at a
      // single version.
      Deque<String> q = new ArrayDeque<>(req.keySet()); Set<String> seen = new HashSet<>(req.keySet());
      while (!q.isEmpty()) {
        String ga = q.poll();
        // The version walked is the pin, else the last round's choice, else the highest request
        // seen so far, which happens in the first round or for a newly reached artifact.
        String v = pinned.containsKey(ga) ? pinned.get(ga) : sel.containsKey(ga) ? sel.get(ga) : max(req.get(ga));
        Pom p = pom(ga, v, missing);
        // An absent POM is recorded in missing, and its dependencies are left out of this round.
        if (p == null) continue;
        for (Dep d : p.deps) {
          // Only non-optional compile and runtime dependencies are followed, so test and provided
          // scopes never enter the graph.
          if (d.optional || !(d.scope.equals("compile") || d.scope.equals("runtime"))) continue;
          String k = d.g + ":" + d.a;
          req.computeIfAbsent(k, x -> new HashSet<>()).add(d.v);
          if (seen.add(k)) q.add(k);
        }
        // Constraints add no nodes to the graph. They can only raise the version of an artifact
        // that a real dependency reaches.
        for (Dep c : p.constraints) cons.computeIfAbsent(c.g + ":" + c.a, x -> new HashSet<>()).add(c.v);
      }
      // After the download the whole round starts over, and POMs already in the cache are not
      // parsed again.
      if (!missing.isEmpty()) { fetch(missing); continue; }
      Map<String,String> next = new TreeMap<>();
      // For example, requests {1.6.0, 1.7.0} and a constraint of 1.8.0 select 1.8.0. A pin wins
      // even over a higher request.
      for (String ga : req.keySet()) next.put(ga, pinned.containsKey(ga) ? pinned.get(ga) : max(union(req.get(ga), cons.getOrDefault(ga, Set.of()))));
      if (next.equals(sel)) break;
      sel = next;
    }
    // Order: every artifact before the ones it depends on (the order aapt gives priority to res/ dirs).
    List<String> post = new ArrayList<>(); Set<String> done = new HashSet<>();
    // Depth-first from each root, post receives each artifact after its dependencies, and
    // reversing post puts dependents first.
    for (String[] r : roots) visit(r[0] + ":" + r[1], sel, done, post);
    Collections.reverse(post);
    StringBuilder out = new StringBuilder();
    for (String key : post) {
      var e = Map.entry(key, sel.get(key));
      String[] ga = e.getKey().split(":");
      // The final round walked every artifact at exactly its selected version with nothing
      // missing, so this lookup is served from the cache.
      Pom p = pom(e.getKey(), e.getValue(), new TreeSet<>());
      // Packaging "bundle" was already mapped to jar. Any other packaging gets no type element,
      // which Maven reads as jar.
      String type = p.packaging.equals("aar") ? "<type>aar</type>" : p.packaging.equals("pom") ? "<type>pom</type>" : "";
      // The wildcard exclusion stops Maven from resolving the published POMs' own dependencies,
      // because the list written here is already flat.
      out.append(String.format("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>%n",
          ga[0], ga[1], e.getValue(), type));
    }
    Path pomXml = Paths.get(args[1]);
    String s = Files.readString(pomXml);
    // Group 1 keeps the whole BEGIN line. Group 2 includes the whitespace before the END marker,
    // and the non-greedy body spans lines because of (?s).
    Matcher m = Pattern.compile("(?s)(<!-- BEGIN android-deps[^\\n]*\\n).*?(\\s*<!-- END android-deps -->)").matcher(s);
    if (!m.find()) throw new IllegalStateException("markers not found in " + pomXml);
    // The generated block's last newline is removed, so the whitespace captured before END keeps
    // that marker's layout.
    s = s.substring(0, m.end(1)) + out.toString().replaceAll("\\n$", "") + s.substring(m.start(2));
    Files.writeString(pomXml, s);
    System.out.println(sel.size() + " artifacts written to " + pomXml);
  }

  /**
   * The done set makes repeated visits and dependency cycles return at once. Versions come from
   * the final selection.
   */
  static void visit(String ga, Map<String,String> sel, Set<String> done, List<String> post) throws Exception {
    if (!done.add(ga)) return;
    for (Dep d : pom(ga, sel.get(ga), new TreeSet<>()).deps)
      if (!d.optional && (d.scope.equals("compile") || d.scope.equals("runtime"))) visit(d.g + ":" + d.a, sel, done, post);
    post.add(ga);
  }

  static Set<String> union(Set<String> a, Set<String> b) { Set<String> u = new HashSet<>(a); u.addAll(b); return u; }

  /**
   * Throws on an empty collection, but every key in req gets at least one version when it is
   * created.
   */
  static String max(Collection<String> vs) { return vs.stream().max(ResolveAndroidDeps::cmp).orElseThrow(); }

  /**
   * Splits on dots and hyphens and compares part by part, treating a missing part as empty. For
   * example, 1.10.0 beats 1.9.0 because 10 > 9 as a number, and 1.0.0 beats 1.0.0-rc01 because the
   * empty part ranks above rc.
   */
  static int cmp(String x, String y) {
    String[] a = x.split("[.-]"), b = y.split("[.-]");
    for (int i = 0; i < Math.max(a.length, b.length); i++) {
      String p = i < a.length ? a[i] : "", q = i < b.length ? b[i] : "";
      boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
      int c;
      if (pn && qn) c = Long.compare(Long.parseLong(p), Long.parseLong(q));
      else if (pn) c = q.isEmpty() ? 1 : 1;          // 1.0.1 > 1.0-alpha
      else if (qn) c = p.isEmpty() ? -1 : -1;
      else c = Integer.compare(rank(p), rank(q)) != 0 ? Integer.compare(rank(p), rank(q)) : p.compareTo(q);
      if (c != 0) return c;
    }
    return 0;
  }
  /**
   * Orders qualifiers as alpha < beta < rc < any other qualifier < none, so a plain release ranks
   * highest.
   */
  static int rank(String q) { q = q.toLowerCase();
    if (q.isEmpty()) return 5; if (q.startsWith("alpha")) return 1; if (q.startsWith("beta")) return 2;
    if (q.startsWith("rc")) return 3; return 4; }

  /**
   * Plain versions come back trimmed. Null stays null, so the caller falls back to the managed
   * version.
   */
  static String clean(String v) {            // [1.7.0] / [1.7.0,1.7.0] / [1.0,2.0) -> lower bound
    if (v == null) return null;
    v = v.trim();
    if (v.startsWith("[") || v.startsWith("(")) v = v.substring(1, v.length() - 1).split(",")[0].trim();
    return v;
  }

  /**
   * Follows the Maven repository layout, so androidx.core:core:1.9.0 maps to
   * androidx/core/core/1.9.0/core-1.9.0.pom.
   */
  static Path pomPath(String g, String a, String v) { return repo.resolve(g.replace('.', '/')).resolve(a).resolve(v).resolve(a + "-" + v + ".pom"); }

  static Pom pom(String ga, String v, Set<String> missing) throws Exception {
    String[] p = ga.split(":"); return pom(p[0], p[1], v, missing);
  }

  /**
   * The parent is parsed first, recursively, so its properties and managed versions are inherited.
   * If the parent is absent, the child returns null and is not cached.
   */
  static Pom pom(String g, String a, String v, Set<String> missing) throws Exception {
    String key = g + ":" + a + ":" + v;
    if (poms.containsKey(key)) return poms.get(key);
    Path f = pomPath(g, a, v);
    if (!Files.exists(f)) { missing.add(key); return null; }
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    Element root = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement();
    Pom pom = new Pom(); pom.g = g; pom.a = a; pom.v = v;
    Element parent = child(root, "parent");
    if (parent != null) {
      Pom pp = pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"), missing);
      if (pp == null) return null;
      pom.props.putAll(pp.props); pom.managed.putAll(pp.managed);
    }
    // These built-in properties are set after the parent's are copied, so they replace inherited
    // values, and the POM's own properties then override them.
    pom.props.put("project.groupId", g); pom.props.put("project.version", v); pom.props.put("pom.version", v);
    pom.props.put("project.parent.version", parent != null ? text(parent, "version") : v);
    Element props = child(root, "properties");
    if (props != null) for (Element e : children(props)) pom.props.put(e.getTagName(), e.getTextContent().trim());
    String pk = text(root, "packaging"); if (pk != null) pom.packaging = pk.equals("bundle") ? "jar" : pk;
    Element dm = child(root, "dependencyManagement");
    if (dm != null && child(dm, "dependencies") != null)
      for (Element d : children(child(dm, "dependencies"))) {
        // Import-scope BOMs are skipped, so the versions they manage are never read.
        if ("import".equals(text(d, "scope"))) continue;
        String dg = interp(pom, text(d, "groupId")), da = interp(pom, text(d, "artifactId")), dv = clean(interp(pom, text(d, "version")));
        if (dv == null) continue;
        pom.managed.put(dg + ":" + da, dv);
        pom.constraints.add(new Dep(dg, da, dv, "compile", false));
      }
    Element ds = child(root, "dependencies");
    if (ds != null) for (Element d : children(ds)) {
      String dg = interp(pom, text(d, "groupId")), da = interp(pom, text(d, "artifactId"));
      String dv = clean(interp(pom, text(d, "version")));
      // A dependency without a version falls back to the managed one, whether its own or
      // inherited. When neither exists the parse fails.
      if (dv == null) dv = pom.managed.get(dg + ":" + da);
      String sc = text(d, "scope"); if (sc == null) sc = "compile";
      if (text(d, "classifier") != null) System.err.println("note: " + key + " -> " + dg + ":" + da + " has a classifier (ignored)");
      if (dv == null) throw new IllegalStateException("no version for " + dg + ":" + da + " in " + key);
      pom.deps.add(new Dep(dg, da, dv, sc, "true".equals(text(d, "optional"))));
    }
    poms.put(key, pom);
    return pom;
  }

  /**
   * Makes up to ten passes so that properties referring to other properties resolve. Unknown
   * references are left unchanged as ${...}.
   */
  static String interp(Pom p, String s) {
    if (s == null) return null;
    for (int i = 0; i < 10 && s.contains("${"); i++) {
      Matcher m = Pattern.compile("\\$\\{([^}]+)}").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(p.props.getOrDefault(m.group(1), m.group(0))));
      m.appendTail(sb); s = sb.toString();
    }
    return s;
  }

  /**
   * Tries every POM in one Maven run first. If that run fails, each POM is tried alone to find the
   * ones the registry does not serve.
   */
  static void fetch(Set<String> gavs) throws Exception {
    System.err.println("fetching " + gavs.size() + " POMs");
    if (mvnGetPoms(gavs)) return;
    List<String> notServed = new ArrayList<>();
    for (String gav : gavs) if (!mvnGetPoms(Set.of(gav))) notServed.add(gav);
    if (!notServed.isEmpty())
      throw new IllegalStateException("not served by the registry: " + notServed
          + "\n  -> add a served (higher) version of these to the roots file so it wins, then run again");
  }

  /**
   * Builds a throwaway project that depends on each coordinate as type pom with wildcard
   * exclusions. Maven's output goes to mvn.log in the temporary directory, and exit code 0 counts
   * as success.
   */
  static boolean mvnGetPoms(Set<String> gavs) throws Exception {
    Path tmp = Files.createTempDirectory("resolve-poms");
    StringBuilder sb = new StringBuilder("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>\n");
    for (String gav : gavs) { String[] p = gav.split(":");
      sb.append("<dependency><groupId>").append(p[0]).append("</groupId><artifactId>").append(p[1]).append("</artifactId><version>").append(p[2])
        .append("</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"); }
    sb.append("</dependencies></project>\n");
    Files.writeString(tmp.resolve("pom.xml"), sb);
    List<String> cmd = new ArrayList<>(List.of("mvn", "-B", "-q", "-f", tmp.resolve("pom.xml").toString()));
    // The repository is passed only when the environment variable is set; otherwise Maven uses its
    // default local repository.
    if (System.getenv("MAVEN_REPO_LOCAL") != null) cmd.add("-Dmaven.repo.local=" + repo);
    cmd.add("dependency:resolve");
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(tmp.resolve("mvn.log").toFile()).start();
    return pr.waitFor() == 0;
  }

  /**
   * Searches direct children only and returns the first match, or null.
   */
  static Element child(Element e, String name) {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element c && c.getTagName().equals(name)) return c;
    return null;
  }
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element c) l.add(c);
    return l;
  }
  static String text(Element e, String name) { Element c = child(e, name); return c == null ? null : c.getTextContent().trim(); }
}
