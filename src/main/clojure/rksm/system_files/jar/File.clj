(ns rksm.system-files.jar.File
  "The logic behind rksm.system_files_2.jar.File, a java.io.File for one
  entry inside a jar file. Each function is called by the method of the same
  name without the dash, with the File as its first argument."
  (:require [clojure.java.io :as io]
            [clojure.string :as str])
  (:import (java.net URI URL)
           (java.util.jar JarEntry JarFile)
           (rksm.system_files_2.jar File)))

(defn- jar-url-string
  [jar-path entry]
  (str "jar:file:" jar-path "!/" entry))

(defn -init
  "Returns [[super-path] state]: the super path is the File's jar URL string,
  the state, kept in the File's field paths, holds the jar path and the entry."
  ([pathname]
   (let [url (str/replace pathname #"^(jar:)?(file:)?" "")
         i (str/index-of url "!/")]
     (when-not i
       (throw (IllegalArgumentException.
               (str "not a jar URL, no !/ in " pathname))))
     (-init (subs url 0 i) (subs url (+ i 2)))))
  ([jar-path entry]
   [[(jar-url-string jar-path entry)] {:jar-path jar-path :entry entry}]))

(defn- jar-path [^File this] (:jar-path (.paths this)))

(defn- entry-name [^File this] (:entry (.paths this)))

(defn -getJarURLString
  [this]
  (jar-url-string (jar-path this) (entry-name this)))

(defn -getJar
  "A new JarFile on the jar path; the caller closes it."
  ^JarFile [this]
  (JarFile. ^String (jar-path this)))

(defn -getJarEntry
  "The JarEntry of the File's entry name, or nil where the jar has none."
  [this]
  (with-open [jar (-getJar this)]
    (.getJarEntry jar (entry-name this))))

(defn- entry
  "The File's JarEntry, or nil where the jar or the entry is missing."
  ^JarEntry [this]
  (when (.isFile (io/file (jar-path this)))
    (-getJarEntry this)))

(defn -exists [this] (some? (entry this)))

(defn -canRead [this] (-exists this))

(defn -isFile
  [this]
  (if-let [e (entry this)] (not (.isDirectory e)) false))

(defn -length
  [this]
  (if-let [e (entry this)] (.getSize e) 0))

(defn -lastModified
  [this]
  (if-let [e (entry this)] (.getTime e) 0))

(defn -toURL [this] (URL. (-getJarURLString this)))

(defn -toURI
  "The jar URL string as a URI, with the characters a URI can't hold, such as
  spaces, quoted: the part after \"jar:\" is the scheme-specific part."
  [this]
  (URI. "jar" (subs (-getJarURLString this) (count "jar:")) nil))

(defn -getAbsoluteFile
  [this]
  (File. (.getAbsolutePath (io/file (jar-path this))) ^String (entry-name this)))

(defn -getCanonicalFile
  [this]
  (File. (.getCanonicalPath (io/file (jar-path this))) ^String (entry-name this)))

(defn -getAbsolutePath [this] (.getPath ^File (-getAbsoluteFile this)))

(defn -getCanonicalPath [this] (.getPath ^File (-getCanonicalFile this)))
