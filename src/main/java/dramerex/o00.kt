package dramerex

/** Passes a new [m00] built over [a] to the [id1] it receives. */
class o00(@JvmField val a: hr1) : p5_2<id1> {
  override suspend fun a(collector: id1) {
    // Every call builds a new m00, so collectors never share one.
    collector.a(m00(a, null))
  }
}
