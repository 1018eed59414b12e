/*
 * Single-method contract for something that can be shown; HighLightPresenter implements it.
 */
package highlight;

public interface HighLightShowable {
    void show();
}
