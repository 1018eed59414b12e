/*
 * Each get call builds a new kl1 from the Executor and the second value that its two providers
 * return at that moment.
 */
package dramerex;

import java.util.concurrent.Executor;

public final class ll1 implements jm3 {
  public final sc1 a;
  public final sc1 b;

  public ll1(sc1 executorProvider,
             sc1 dependencyProvider) {
    this.a = executorProvider;
    this.b = dependencyProvider;
  }

  @Override
  public final Object get() {
    return new kl1((Executor) this.a.get(), (eq) this.b.get());
  }
}
