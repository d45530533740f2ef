// Stand-in for Matisse's GlideEngine (com.zhihu.matisse:matisse), which no registry serves. Matisse uses it to
// draw its thumbnail grid; the system picker that the Matisse stand-in opens draws its own, so it has no members.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
