// Stand-in for libpag's PAGComposition (org.libpag): a loaded PAG animation. libpag renders through
// its native library, which can't load on the JVM, so no file is ever loaded here.
package org.libpag;

public class PAGComposition {
}
