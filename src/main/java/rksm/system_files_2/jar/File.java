/*
 * Builds a java.io.File whose behaviour comes from Clojure functions in the
 * rksm.system-files.jar.File namespace, and falls back to java.io.File wherever no function is
 * bound. Class initialization first interns one Var per overridable method, then loads the
 * namespace so that its definitions bind those same Var objects. Each constructor passes its
 * strings to -init, hands the first path of the result to java.io.File and keeps the remaining
 * state in paths. Every overriding method reads its Var at call time. If the Var is bound, the
 * method calls the function with this followed by the Java arguments; otherwise it calls the
 * java.io.File method.
 */
package rksm.system_files_2.jar;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.FileFilter;
import java.io.FilenameFilter;
import java.net.URI;
import java.net.URL;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Instances come only from the two public constructors, and both go through -init. The Clojure
 * functions receive the instance itself as their first argument, so they can read paths and call
 * super_exists.
 */
public class File extends java.io.File {

  /**
   * Unlike the method Vars, -init has no java.io.File fallback, so construction throws
   * UnsupportedOperationException while this Var is unbound.
   */
  private final static Var initVar = Var.internPrivate("rksm.system-files.jar.File", "-init");

  /**
   * internPrivate finds or creates the Var in that namespace, and a later definition of the same
   * name in the namespace binds this same object. Methods read the Var on every call, so
   * redefining a function takes effect immediately for existing instances, and unbinding one
   * restores the java.io.File behaviour.
   */
  private final static Var lastModifiedVar = Var.internPrivate("rksm.system-files.jar.File", "-lastModified");
  private final static Var isFileVar = Var.internPrivate("rksm.system-files.jar.File", "-isFile");
  private final static Var setReadOnlyVar = Var.internPrivate("rksm.system-files.jar.File", "-setReadOnly");
  private final static Var listVar = Var.internPrivate("rksm.system-files.jar.File", "-list");
  private final static Var deleteVar = Var.internPrivate("rksm.system-files.jar.File", "-delete");
  private final static Var deleteOnExitVar = Var.internPrivate("rksm.system-files.jar.File", "-deleteOnExit");
  private final static Var getJarURLStringVar = Var.internPrivate("rksm.system-files.jar.File", "-getJarURLString");
  private final static Var toURIVar = Var.internPrivate("rksm.system-files.jar.File", "-toURI");
  private final static Var mkdirsVar = Var.internPrivate("rksm.system-files.jar.File", "-mkdirs");
  private final static Var getCanonicalPathVar = Var.internPrivate("rksm.system-files.jar.File", "-getCanonicalPath");
  private final static Var toStringVar = Var.internPrivate("rksm.system-files.jar.File", "-toString");
  private final static Var getPathVar = Var.internPrivate("rksm.system-files.jar.File", "-getPath");
  private final static Var getFreeSpaceVar = Var.internPrivate("rksm.system-files.jar.File", "-getFreeSpace");

  private final static Var getTotalSpaceVar = Var.internPrivate("rksm.system-files.jar.File", "-getTotalSpace");

  private final static Var getNameVar = Var.internPrivate("rksm.system-files.jar.File", "-getName");

  private final static Var renameToVar = Var.internPrivate("rksm.system-files.jar.File", "-renameTo");

  private final static Var canReadVar = Var.internPrivate("rksm.system-files.jar.File", "-canRead");

  private final static Var isDirectoryVar = Var.internPrivate("rksm.system-files.jar.File", "-isDirectory");

  private final static Var getParentVar = Var.internPrivate("rksm.system-files.jar.File", "-getParent");

  private final static Var isHiddenVar = Var.internPrivate("rksm.system-files.jar.File", "-isHidden");

  private final static Var setLastModifiedVar = Var.internPrivate("rksm.system-files.jar.File", "-setLastModified");

  private final static Var getUsableSpaceVar = Var.internPrivate("rksm.system-files.jar.File", "-getUsableSpace");

  private final static Var lengthVar = Var.internPrivate("rksm.system-files.jar.File", "-length");

  private final static Var setReadableVar = Var.internPrivate("rksm.system-files.jar.File", "-setReadable");

  private final static Var listFilesVar = Var.internPrivate("rksm.system-files.jar.File", "-listFiles");
  private final static Var toPathVar = Var.internPrivate("rksm.system-files.jar.File", "-toPath");
  private final static Var setWritableVar = Var.internPrivate("rksm.system-files.jar.File", "-setWritable");
  private final static Var canExecuteVar = Var.internPrivate("rksm.system-files.jar.File", "-canExecute");
  private final static Var createNewFileVar = Var.internPrivate("rksm.system-files.jar.File", "-createNewFile");
  private final static Var cloneVar = Var.internPrivate("rksm.system-files.jar.File", "-clone");
  private final static Var hashCodeVar = Var.internPrivate("rksm.system-files.jar.File", "-hashCode");
  private final static Var canWriteVar = Var.internPrivate("rksm.system-files.jar.File", "-canWrite");
  private final static Var existsVar = Var.internPrivate("rksm.system-files.jar.File", "-exists");
  private final static Var getParentFileVar = Var.internPrivate("rksm.system-files.jar.File", "-getParentFile");
  private final static Var compareToVar = Var.internPrivate("rksm.system-files.jar.File", "-compareTo");
  private final static Var getJarVar = Var.internPrivate("rksm.system-files.jar.File", "-getJar");
  private final static Var getJarEntryVar = Var.internPrivate("rksm.system-files.jar.File", "-getJarEntry");
  private final static Var setExecutableVar = Var.internPrivate("rksm.system-files.jar.File", "-setExecutable");
  private final static Var getAbsolutePathVar = Var.internPrivate("rksm.system-files.jar.File", "-getAbsolutePath");
  private final static Var getAbsoluteFileVar = Var.internPrivate("rksm.system-files.jar.File", "-getAbsoluteFile");
  private final static Var equalsVar = Var.internPrivate("rksm.system-files.jar.File", "-equals");
  private final static Var toURLVar = Var.internPrivate("rksm.system-files.jar.File", "-toURL");
  private final static Var isAbsoluteVar = Var.internPrivate("rksm.system-files.jar.File", "-isAbsolute");

  private final static Var mkdirVar = Var.internPrivate("rksm.system-files.jar.File", "-mkdir");

  private final static Var getCanonicalFileVar = Var.internPrivate("rksm.system-files.jar.File", "-getCanonicalFile");

  /**
   * A Var with a type suffix overrides one overload only and is checked before the generic Var of
   * that method. For example, list(FilenameFilter) tries -list-FilenameFilter, then -list, then
   * java.io.File.list(filter).
   */
  private final static Var listFilenameFilterVar = Var.internPrivate("rksm.system-files.jar.File", "-list-FilenameFilter");

  private final static Var listVoidVar = Var.internPrivate("rksm.system-files.jar.File", "-list-void");

  private final static Var setReadableBooleanBooleanVar = Var.internPrivate("rksm.system-files.jar.File", "-setReadable-boolean-boolean");

  private final static Var setReadableBooleanVar = Var.internPrivate("rksm.system-files.jar.File", "-setReadable-boolean");

  private final static Var listFilesVoidVar = Var.internPrivate("rksm.system-files.jar.File", "-listFiles-void");

  private final static Var listFilesFileFilterVar = Var.internPrivate("rksm.system-files.jar.File", "-listFiles-FileFilter");

  private final static Var listFilesFilenameFilterVar = Var.internPrivate("rksm.system-files.jar.File", "-listFiles-FilenameFilter");

  private final static Var setWritableBooleanVar = Var.internPrivate("rksm.system-files.jar.File", "-setWritable-boolean");

  private final static Var setWritableBooleanBooleanVar = Var.internPrivate("rksm.system-files.jar.File", "-setWritable-boolean-boolean");

  private final static Var compareToFileVar = Var.internPrivate("rksm.system-files.jar.File", "-compareTo-File");

  private final static Var setExecutableBooleanVar = Var.internPrivate("rksm.system-files.jar.File", "-setExecutable-boolean");

  private final static Var setExecutableBooleanBooleanVar = Var.internPrivate("rksm.system-files.jar.File", "-setExecutable-boolean-boolean");

  static{
    try{
      // Static initializers run in textual order, so every Var field above already exists when the
      // namespace code is loaded here with this class. Any failure is rethrown unchanged, and
      // class initialization then fails; the JVM wraps a non-Error in ExceptionInInitializerError.
      Util.loadWithClass("/rksm/system_files/jar/File", File.class);
    } catch(Throwable e){ throw rethrow(e); }
  }

  /**
   * Holds the second element of the -init result, set once by the private constructor. Java code
   * here never inspects it; it is public so that functions receiving the instance can read it.
   */
  public final Object paths;
    
  /**
   * Must be static because it runs inside the this(...) call, before the java.io.File constructor,
   * when no instance member may be touched yet.
   */
  private static Object initWith(String pathname){
    var var = initVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f != null)
      return f.invoke(pathname);
    throw new UnsupportedOperationException("rksm.system-files.jar.File/-init not defined");
  }

  /**
   * Passes parent and child unchanged to the two-argument arity of the same -init function, so
   * -init must accept both one and two arguments for both constructors to work.
   */
  private static Object initWith(String parent, String child){
    var var = initVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f != null)
      return f.invoke(parent, child);
    throw new UnsupportedOperationException("rksm.system-files.jar.File/-init not defined");
  }

  // -init yields [[super-path] state]: the first path goes to java.io.File, the state is kept in paths
  private File(Object paths){
    // The inner nth takes the first element of the first element of the -init result. A null
    // result passes a null String to java.io.File(String), which throws NullPointerException by
    // its contract.
    super(paths == null ? null : (String)
          RT.nth(RT.nth(paths, 0), 0));      
    // Example: if -init returns [["p"] s], java.io.File is built on "p" and paths holds s. A
    // result with fewer than two elements makes RT.nth throw here.
    this.paths = RT.nth(paths, 1);
  }    

  /**
   * java.io.File never sees pathname directly: it receives only the path that -init puts first in
   * its result.
   */
  public File(String pathname){
    this(initWith(pathname));
  }    

  public File(String parent, String child){
    this(initWith(parent, child));
  }
    

  public URL toURL() {
    try{
      var var = toURLVar;
      IFn f = var.isBound() ? (IFn)var.get() : null;
      // super.toURL declares the checked MalformedURLException. The surrounding try passes it, or
      // anything the function throws, through rethrow so that it escapes without being declared or
      // wrapped.
      return f != null ? (URL)f.invoke(this) : super.toURL();
    } catch(Throwable e){ throw rethrow(e); }
  }
  public Path toPath() {
    var var = toPathVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Path)f.invoke(this) : super.toPath();
  }
  /**
   * The lookup is two-level: the overload-specific -compareTo-File first, then the generic
   * -compareTo, and only then java.io.File.compareTo.
   */
  public int compareTo(java.io.File pathname) {
    var var = compareToFileVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = compareToVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.compareTo(pathname);
  }
    // Clojure integer literals arrive as Long, so the result is read through Number.intValue; for
    // example, a function returning -1 yields the int -1.
    return ((Number)f.invoke(this, pathname)).intValue();
  }
  public String[] list(FilenameFilter filter) {
    var var = listFilenameFilterVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = listVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.list(filter);
  }
    return (String[])f.invoke(this, filter);
  }
  /**
   * The generic -setReadable Var is also used by setReadable(boolean) with two arguments, so a
   * function bound there must accept both arities: (this, readable) and (this, readable,
   * ownerOnly).
   */
  public boolean setReadable(boolean readable, boolean ownerOnly) {
    var var = setReadableBooleanBooleanVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = setReadableVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.setReadable(readable, ownerOnly);
  }
    // The cast to Boolean and its unboxing mean a nil result throws NullPointerException and a
    // non-Boolean result throws ClassCastException. Clojure truthiness is not applied, so a number
    // or string is not read as true.
    return (Boolean)f.invoke(this, readable, ownerOnly);
  }
  /**
   * list() and list(FilenameFilter) share the generic -list Var, called with one argument here and
   * two there.
   */
  public String[] list() {
    var var = listVoidVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = listVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.list();
  }
    return (String[])f.invoke(this);
  }
  public boolean setReadable(boolean readable) {
    var var = setReadableBooleanVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = setReadableVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.setReadable(readable);
  }
    return (Boolean)f.invoke(this, readable);
  }
  /**
   * The checked IOException from super.getCanonicalFile escapes through rethrow, the same way it
   * does in getCanonicalPath.
   */
  public java.io.File getCanonicalFile() {
    try{
      var var = getCanonicalFileVar;
      IFn f = var.isBound() ? (IFn)var.get() : null;
      return f != null ? (java.io.File)f.invoke(this) : super.getCanonicalFile();
    } catch(Throwable e){ throw rethrow(e); }
  }
  /**
   * listFiles() and both of its filter overloads fall back to the same -listFiles Var. The filter
   * overloads pass the filter object as-is, so a function bound there cannot tell a FileFilter
   * from a FilenameFilter by arity alone.
   */
  public java.io.File[] listFiles() {
    var var = listFilesVoidVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = listFilesVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.listFiles();
  }
    return (java.io.File[])f.invoke(this);
  }
  public boolean mkdir() {
    var var = mkdirVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.mkdir();
  }
  public boolean canWrite() {
    var var = canWriteVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.canWrite();
  }
  public boolean isFile() {
    var var = isFileVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.isFile();
  }
  public String getName() {
    var var = getNameVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (String)f.invoke(this) : super.getName();
  }
  public boolean isAbsolute() {
    var var = isAbsoluteVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.isAbsolute();
  }
  public boolean setExecutable(boolean executable) {
    var var = setExecutableBooleanVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = setExecutableVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.setExecutable(executable);
  }
    return (Boolean)f.invoke(this, executable);
  }
  public java.io.File[] listFiles(FilenameFilter filter) {
    var var = listFilesFilenameFilterVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = listFilesVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.listFiles(filter);
  }
    return (java.io.File[])f.invoke(this, filter);
  }
  public java.io.File[] listFiles(FileFilter filter) {
    var var = listFilesFileFilterVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = listFilesVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.listFiles(filter);
  }
    return (java.io.File[])f.invoke(this, filter);
  }
  public String getParent() {
    var var = getParentVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (String)f.invoke(this) : super.getParent();
  }
  public long getFreeSpace() {
    var var = getFreeSpaceVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    // Reading through Number.longValue accepts any Clojure number: a Long 0 gives 0L, and a Double
    // is truncated toward zero.
    return f != null ? ((Number)f.invoke(this)).longValue() : super.getFreeSpace();
  }
  public boolean isDirectory() {
    var var = isDirectoryVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.isDirectory();
  }
  public String getAbsolutePath() {
    var var = getAbsolutePathVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (String)f.invoke(this) : super.getAbsolutePath();
  }
  public boolean isHidden() {
    var var = isHiddenVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.isHidden();
  }
  /**
   * By the Object contract, objects that compare equal must have equal hash codes, so -equals and
   * -hashCode need to be bound or unbound together for hash-based collections to find instances.
   */
  public boolean equals(Object obj) {
    var var = equalsVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this, obj) : super.equals(obj);
  }
  public java.io.File getAbsoluteFile() {
    var var = getAbsoluteFileVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (java.io.File)f.invoke(this) : super.getAbsoluteFile();
  }
  public String getPath() {
    var var = getPathVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (String)f.invoke(this) : super.getPath();
  }
  public boolean createNewFile() {
    try{
      var var = createNewFileVar;
      IFn f = var.isBound() ? (IFn)var.get() : null;
      return f != null ? (Boolean)f.invoke(this) : super.createNewFile();
    } catch(Throwable e){ throw rethrow(e); }
  }
  public long lastModified() {
    var var = lastModifiedVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? ((Number)f.invoke(this)).longValue() : super.lastModified();
  }

  /**
   * A bound function's return value is discarded, because the Java method returns nothing.
   */
  public void deleteOnExit() {
    var var = deleteOnExitVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f != null)
      f.invoke(this);
    else
      super.deleteOnExit();
  }
  public long getUsableSpace() {
    var var = getUsableSpaceVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? ((Number)f.invoke(this)).longValue() : super.getUsableSpace();
  }
  public boolean exists() {
    var var = existsVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.exists();
  }
  public boolean setWritable(boolean writable, boolean ownerOnly) {
    var var = setWritableBooleanBooleanVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = setWritableVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.setWritable(writable, ownerOnly);
  }
    return (Boolean)f.invoke(this, writable, ownerOnly);
  }
  public long length() {
    var var = lengthVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? ((Number)f.invoke(this)).longValue() : super.length();
  }
  public boolean delete() {
    var var = deleteVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.delete();
  }
  public long getTotalSpace() {
    var var = getTotalSpaceVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? ((Number)f.invoke(this)).longValue() : super.getTotalSpace();
  }
  public boolean mkdirs() {
    var var = mkdirsVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.mkdirs();
  }
  public boolean canRead() {
    var var = canReadVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.canRead();
  }
  public java.io.File getParentFile() {
    var var = getParentFileVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (java.io.File)f.invoke(this) : super.getParentFile();
  }
  public URI toURI() {
    var var = toURIVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (URI)f.invoke(this) : super.toURI();
  }
  public int hashCode() {
    var var = hashCodeVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    // The hash is read through Number.intValue, so a Long from Clojure outside the int range is
    // truncated to its low 32 bits.
    return f != null ? ((Number)f.invoke(this)).intValue() : super.hashCode();
  }
  public String getCanonicalPath() {
    try{
      var var = getCanonicalPathVar;
      IFn f = var.isBound() ? (IFn)var.get() : null;
      return f != null ? (String)f.invoke(this) : super.getCanonicalPath();
    } catch(Throwable e){ throw rethrow(e); }
  }
  public boolean setLastModified(long time) {
    var var = setLastModifiedVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this, time) : super.setLastModified(time);
  }
  public boolean setReadOnly() {
    var var = setReadOnlyVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.setReadOnly();
  }
  public Object clone() {
    try{
      var var = cloneVar;
      IFn f = var.isBound() ? (IFn)var.get() : null;
      // The function's result is returned without a cast, and checked exceptions from Object.clone
      // escape unchecked through rethrow.
      return f != null ? f.invoke(this) : super.clone();
    } catch(Throwable e){ throw rethrow(e); }
  }
  public String toString() {
    var var = toStringVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (String)f.invoke(this) : super.toString();
  }
  public boolean renameTo(java.io.File dest) {
    var var = renameToVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this, dest) : super.renameTo(dest);
  }
  public boolean setExecutable(boolean executable, boolean ownerOnly) {
    var var = setExecutableBooleanBooleanVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f == null){
      var = setExecutableVar;
      f = var.isBound() ? (IFn)var.get() : null;
      if(f == null)
        return super.setExecutable(executable, ownerOnly);
  }
    return (Boolean)f.invoke(this, executable, ownerOnly);
  }
  public boolean canExecute() {
    var var = canExecuteVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    return f != null ? (Boolean)f.invoke(this) : super.canExecute();
  }
  /**
   * There is no java.io.File counterpart to fall back on, so an unbound Var throws
   * UnsupportedOperationException; getJar and getJarEntry behave the same way.
   */
  public String getJarURLString() {
    var var = getJarURLStringVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f != null)
      return (String)f.invoke(this);
    throw new UnsupportedOperationException("getJarURLString (rksm.system-files.jar.File/-getJarURLString not defined?)");
  }
  public JarFile getJar() {
    var var = getJarVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f != null)
      return (JarFile)f.invoke(this);
    throw new UnsupportedOperationException("getJar (rksm.system-files.jar.File/-getJar not defined?)");
  }
  public JarEntry getJarEntry() {
    var var = getJarEntryVar;
    IFn f = var.isBound() ? (IFn)var.get() : null;
    if(f != null)
      return (JarEntry)f.invoke(this);
    throw new UnsupportedOperationException("getJarEntry (rksm.system-files.jar.File/-getJarEntry not defined?)");
  }
  /**
   * Calls java.io.File.exists on the path given to the superclass and never consults -exists, so a
   * function bound to -exists can call it without calling itself.
   */
  public boolean super_exists(){
    return super.exists();
  }

  /**
   * At each call site T is inferred as an unchecked type. The cast is erased, so the original
   * Throwable is thrown unchanged while the compiler requires no throws clause.
   */
  private static <T extends Throwable> T rethrow(Throwable e) throws T {
    // The call sites write throw rethrow(e) only so that the compiler sees the method end there;
    // that throw is never reached, because this line already throws.
    throw (T)e;
    }
}
