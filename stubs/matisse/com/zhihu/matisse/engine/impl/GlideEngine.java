// Plain stand-in for the Matisse library (own code): the Glide engine, kept only as a type.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads nothing, unlike Matisse's GlideEngine.
 */
public class GlideEngine implements ImageEngine {
}
