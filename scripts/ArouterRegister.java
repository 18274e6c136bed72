/*
 * Lists the route-table classes in the classes directory given as the only argument, then rewrites
 * LogisticsCenter.class with ASM so that loadRouterMap() calls register once per table before it
 * returns. The table list and the done flag are shared with the anonymous visitors: the method
 * visitor reads the list and sets the flag. The class file is written back only when the method
 * did not already call register.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;

/**
 * Does at build time what ARouter's auto-register Gradle plugin does: finds the route tables
 * (com.alibaba.android.arouter.routes.ARouter$$Root$$*, $$Providers$$*, $$Interceptors$$*) among the compiled
 * classes and injects a register("...") call for each into LogisticsCenter.loadRouterMap(), so that
 * ARouter.init finds the routes without scanning dex files.
 *
 *   java -cp asm.jar ArouterRegister.java CLASSES_DIR
 */
public class ArouterRegister {
  static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

  public static void main(String[] args) throws IOException {
    Path classes = Paths.get(args[0]);
    Path routes = classes.resolve("com/alibaba/android/arouter/routes");
    List<String> tables = new ArrayList<>();
    if (Files.isDirectory(routes)) {
      try (Stream<Path> s = Files.list(routes)) {
        // Only Root, Providers and Interceptors tables are kept, not Group classes. Dropping the 6
        // characters of ".class" turns "ARouter$$Root$$playlet.class" into the class name
        // "com.alibaba.android.arouter.routes.ARouter$$Root$$playlet". Sorting fixes the order of
        // the injected calls.
        s.map(p -> p.getFileName().toString())
            .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$.+\\.class"))
            .sorted()
            .forEach(n -> tables.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6)));
      }
    }
    Path center = classes.resolve(CENTER + ".class");
    ClassReader reader = new ClassReader(Files.readAllBytes(center));
    // With flags 0 nothing is recomputed, so visitMaxs below raises the stack bound by hand.
    ClassWriter writer = new ClassWriter(reader, 0);
    // A one-element array, so the anonymous visitors can set it.
    boolean[] done = {false};
    reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
      @Override
      public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
        MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
        if (!name.equals("loadRouterMap") || !desc.equals("()V")) return mv;
        return new MethodVisitor(Opcodes.ASM9, mv) {
          @Override
          public void visitMethodInsn(int op, String owner, String n, String d, boolean itf) {
            // An existing register call in loadRouterMap means the tables are already wired in, so
            // the result is discarded below.
            if (owner.equals(CENTER) && n.equals("register")) done[0] = true;
            super.visitMethodInsn(op, owner, n, d, itf);
          }

          @Override
          public void visitInsn(int opcode) {
            // Every RETURN gets the same sequence. Each LDC pushes one string and the static call
            // pops it again.
            if (opcode == Opcodes.RETURN && !done[0]) {
              for (String t : tables) {
                super.visitLdcInsn(t);
                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
              }
            }
            super.visitInsn(opcode);
          }

          @Override
          public void visitMaxs(int stack, int locals) {
            // The injected pairs need one stack slot at a time, so a method with max stack 0 gets
            // 1 and larger values stay.
            super.visitMaxs(Math.max(stack, 1), locals);
          }
        };
      }
    }, 0);
    // Skipping the write keeps a second run from adding every call twice.
    if (done[0]) {
      System.out.println("arouter-register: LogisticsCenter already registers its tables");
      return;
    }
    Files.write(center, writer.toByteArray());
    System.out.println("arouter-register: " + tables.size() + " route tables registered: " + tables);
  }
}
