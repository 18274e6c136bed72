/*
 * Rewrites support-library names to androidx names in class files, either in place under a
 * directory or by copying a jar entry by entry. The static block turns each MAP row into two regex
 * rules, one for the slash spelling and one for the dot spelling. For each class, rewrite() first
 * does a byte scan with contains(), then copies the constant pool entry by entry, applying the
 * rules to every Utf8 entry. Callers compare array identity to learn whether anything changed.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * A tiny stand-in for Gradle's Jetifier (android.enableJetifier=true): rewrites references to the old
 * support library (android.support.*) into androidx in class files, in both the internal (a/b/C)
 * and the dotted (a.b.C) spelling, by editing CONSTANT_Utf8 entries of the constant pool.
 * Only the classes and packages in MAP are handled: extend it when a library needs more
 * (list a library's references with: javap -v X.class | grep -o 'android/support/[A-Za-z0-9/$]*').
 *
 *   java Jetify.java DIR             rewrites every .class under DIR in place
 *   java Jetify.java IN.jar OUT.jar  writes a rewritten copy of a jar
 */
public class Jetify {
  /**
   * Rules run in this order on each string. Single-class rows match only whole names, so
   * "android/support/v4/app/Fragment" does not touch "FragmentActivity". It does match
   * "Fragment$SavedState" and "Fragment;", because '$' and ';' are not identifier characters in
   * the lookahead.
   */
  static final String[][] MAP = {
    // whole packages (entries ending in '/')
    {"android/support/annotation/", "androidx/annotation/"},
    // single classes
    {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
    {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
    {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
    {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
    {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
    {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
    {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
    {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
    {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
    {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
  };
  /**
   * Each element is {Pattern, replacement string}, two per MAP row.
   */
  static final List<Object[]> RULES = new ArrayList<>();
  static {
    for (String[] m : MAP) {
      for (boolean dotted : new boolean[] {false, true}) {
        String from = dotted ? m[0].replace('/', '.') : m[0];
        String to = dotted ? m[1].replace('/', '.') : m[1];
        // The package test uses the slash form, so the dotted rule for a package row is also a
        // plain prefix match.
        boolean pkg = m[0].endsWith("/");
        // whole class names only: not followed by another identifier character
        RULES.add(new Object[] {Pattern.compile(Pattern.quote(from) + (pkg ? "" : "(?![A-Za-z0-9_])")), Matcher.quoteReplacement(to)});
      }
    }
  }

  public static void main(String[] args) throws IOException {
    if (args.length == 1) {
      int[] n = {0};
      try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
        for (Path p : s.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
          byte[] in = Files.readAllBytes(p);
          byte[] out = rewrite(in);
          // The identity test relies on rewrite returning the very same array when nothing
          // changed.
          if (out != in) { Files.write(p, out); n[0]++; }
        }
      }
      System.out.println("jetify: rewrote " + n[0] + " classes under " + args[0]);
    } else if (args.length == 2) {
      int n = 0;
      try (ZipInputStream zin = new ZipInputStream(new FileInputStream(args[0]));
           ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(args[1]))) {
        // Every entry is copied, and only .class entries are rewritten. Only the name is carried
        // over, so each new entry gets ZipOutputStream's defaults for its other fields.
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
          byte[] data = zin.readAllBytes();
          if (e.getName().endsWith(".class")) {
            byte[] out = rewrite(data);
            if (out != data) n++;
            data = out;
          }
          zout.putNextEntry(new ZipEntry(e.getName()));
          zout.write(data);
          zout.closeEntry();
        }
      }
      System.out.println("jetify: rewrote " + n + " classes of " + args[0] + " into " + args[1]);
    } else {
      throw new IllegalArgumentException("usage: Jetify DIR | Jetify IN.jar OUT.jar");
    }
  }

  /** Returns the same array when nothing changed. */
  static byte[] rewrite(byte[] b) throws IOException {
    // The class file stores ASCII names as plain bytes, so a class that has neither spelling
    // cannot match any rule. It is returned untouched without parsing.
    if (!contains(b, "android/support/".getBytes()) && !contains(b, "android.support.".getBytes())) return b;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    // The class file starts with the u4 magic, u2 minor and u2 major, then the u2
    // constant_pool_count.
    out.writeInt(in.readInt());        // magic
    out.writeInt(in.readInt());        // minor, major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    // Pool indices run from 1 to count - 1.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          // readUTF and writeUTF use the same u2-length modified UTF-8 layout as a CONSTANT_Utf8
          // entry, so a longer or shorter replacement gets its new length written.
          String s = in.readUTF();
          String t = s;
          if (t.contains("android")) {
            for (Object[] r : RULES) t = ((Pattern) r[0]).matcher(t).replaceAll((String) r[1]);
          }
          if (!t.equals(s)) changed = true;
          out.writeUTF(t);
          break;
        }
        // Class, String, MethodType, Module and Package hold one u2 index. MethodHandle holds a u1
        // kind plus a u2 index. The 4-byte group holds Integer, Float, the three member refs,
        // NameAndType, Dynamic and InvokeDynamic.
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // Long and Double take two pool slots, so the index skips one.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        default: throw new IOException("bad constant pool tag " + tag);
      }
    }
    // Without a change, the original array is returned, which callers detect by identity.
    if (!changed) return b;
    // Everything after the pool refers to entries only by index. The entry count and order are
    // unchanged, so the rest is copied byte for byte.
    in.transferTo(out);
    out.flush();
    return bos.toByteArray();
  }

  /**
   * A plain sliding comparison. An empty needle gives true.
   */
  static boolean contains(byte[] hay, byte[] needle) {
    outer:
    for (int i = 0; i + needle.length <= hay.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return true;
    }
    return false;
  }
}
