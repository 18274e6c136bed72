@file:JvmName("PathUtils")

package unnamed

/** Returns this path's segments joined by '/' like "one/two/three/file.txt". */
internal val PathHolder.toPathString: String
  get() = segments.joinToString(separator = "/")
