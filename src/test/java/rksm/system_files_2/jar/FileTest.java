/*
 * Tests a File type that names one entry inside a jar, against a jar written fresh before each
 * test. writeJar stores TEXT as dir/a.txt with time TIME and builds the expected jar:file: URL,
 * which the tests compare with paths, URIs and read-back bytes. They check that the three
 * constructor forms agree, that a present entry reports its bytes, length and time, that a missing
 * entry or jar gives false and zero, and that a pathname with no entry is refused.
 */
package rksm.system_files_2.jar;

import static org.junit.Assert.*;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTest {

  /**
   * 19 bytes in UTF-8, so presentEntryAnswersTheQueries expects length 19.
   */
  private static final byte[] TEXT = "hello from the jar\n".getBytes(StandardCharsets.UTF_8);
  /**
   * Epoch milliseconds set on the entry, expected back unchanged from lastModified.
   */
  private static final long TIME = 1_700_000_000_000L;

  /**
   * JUnit makes a new folder for each test and deletes it afterwards, so every test gets its own
   * jar.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private java.io.File jar;
  private String url;

  @Before
  public void writeJar() throws Exception {
    jar = tmp.newFile("test.jar");
    // Closing the stream at the end of the try block writes the jar's directory before any test
    // opens the file.
    try(JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))){
      JarEntry e = new JarEntry("dir/a.txt");
      e.setTime(TIME);
      out.putNextEntry(e);
      out.write(TEXT);
    }
    // Built from the raw path with no escaping, so it matches only while the temporary path needs
    // no quoting.
    url = "jar:file:" + jar.getPath() + "!/dir/a.txt";
  }

  @Test
  public void bothConstructorsNameTheEntry() {
    // Entry name as a second argument, full jar URL, and bare path with "!/": all three must give
    // the same URL.
    for(File f : new File[]{ new File(jar.getPath(), "dir/a.txt"), new File(url),
                             new File(jar.getPath() + "!/dir/a.txt") }){
      assertEquals(url, f.getPath());
      assertEquals(url, f.toString());
      assertEquals("a.txt", f.getName());
      assertEquals(url, f.getJarURLString());
    }
  }

  @Test
  public void getJarReadsTheEntry() throws Exception {
    File f = new File(url);
    try(JarFile j = f.getJar(); InputStream in = j.getInputStream(f.getJarEntry())){
      assertArrayEquals(TEXT, in.readAllBytes());
    }
  }

  @Test
  public void missingEntryIsNull() {
    assertNull(new File(jar.getPath(), "dir/b.txt").getJarEntry());
  }

  @Test
  public void pathnameWithoutEntryIsRefused() {
    // A path with no "!/" names no entry, and the message must repeat it.
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new File(jar.getPath()));
    assertTrue(e.getMessage().contains(jar.getPath()));
  }

  @Test
  public void presentEntryAnswersTheQueries() throws Exception {
    File f = new File(url);
    assertTrue(f.exists());
    assertTrue(f.canRead());
    assertTrue(f.isFile());
    assertEquals(TEXT.length, f.length());
    assertEquals(TIME, f.lastModified());
    assertEquals(url, f.toURI().toString());
    try(InputStream in = f.toURL().openStream()){
      assertArrayEquals(TEXT, in.readAllBytes());
    }
  }

  @Test
  public void toURIQuotesASpaceInTheJarPath() throws Exception {
    java.io.File spaced = new java.io.File(tmp.newFolder("a b"), "test.jar");
    Files.copy(jar.toPath(), spaced.toPath());
    URI uri = new File(spaced.getPath(), "dir/a.txt").toURI();
    // java.io.File.toURI writes the space as %20, and the URI must still open.
    assertEquals("jar:" + spaced.toURI() + "!/dir/a.txt", uri.toString());
    try(InputStream in = uri.toURL().openStream()){
      assertArrayEquals(TEXT, in.readAllBytes());
    }
  }

  @Test
  public void missingEntryOrJarIsFalseAndZero() {
    for(File f : new File[]{ new File(jar.getPath(), "dir/b.txt"),
                             new File(jar.getPath() + ".gone", "dir/a.txt") }){
      assertFalse(f.exists());
      assertFalse(f.canRead());
      assertFalse(f.isFile());
      assertEquals(0, f.length());
      assertEquals(0, f.lastModified());
    }
  }

  @Test
  public void relativeJarPathResolves() throws Exception {
    // The path is made relative to the working directory, so the File has to resolve it against
    // that directory.
    String rel = Paths.get("").toAbsolutePath().relativize(jar.toPath()).toString();
    File f = new File(rel, "dir/a.txt");
    String abs = "jar:file:" + new java.io.File(rel).getAbsolutePath() + "!/dir/a.txt";
    // The canonical path resolves links, so it can differ from abs when the temporary folder lies
    // under a link.
    String canonical = "jar:file:" + jar.getCanonicalPath() + "!/dir/a.txt";
    assertTrue(f.getAbsoluteFile() instanceof File);
    assertEquals(abs, f.getAbsoluteFile().getPath());
    assertEquals(abs, f.getAbsolutePath());
    assertTrue(f.getCanonicalFile() instanceof File);
    assertEquals(canonical, f.getCanonicalFile().getPath());
    assertEquals(canonical, f.getCanonicalPath());
  }
}
