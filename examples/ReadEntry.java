import java.io.InputStream;

// Prints what a jar entry's File knows of the entry, then the entry's text.
// Usage: java -cp 'target/classes:target/dependency/*' examples/ReadEntry.java <jar path> <entry name>
public class ReadEntry {
  /**
   * The jar path and entry name are passed separately, so the entry needs no "!/" separator.
   */
  public static void main(String[] args) throws Exception {
    rksm.system_files_2.jar.File f = new rksm.system_files_2.jar.File(args[0], args[1]);
    System.out.println(f.getJarURLString());
    System.out.println("exists: " + f.exists() + ", length: " + f.length());
    try(InputStream in = f.toURL().openStream()){
      // Raw bytes are copied as they are, so the entry's encoding is left untouched.
      System.out.write(in.readAllBytes());
    }
    System.out.flush();
  }
}
