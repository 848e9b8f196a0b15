// Plain stand-in for the Matisse library (own code): image loading engine marker (the system picker draws its own).
package com.zhihu.matisse.engine;

/**
 * Empty here; Matisse's ImageEngine declares image loading methods.
 */
public interface ImageEngine {
}
