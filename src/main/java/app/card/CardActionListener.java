/*
 * Callbacks for a card's open and close actions.
 */
package app.card;

public interface CardActionListener {
    /**
     * 开启
     */
    void clickOpen();

    /**
     * 关闭
     */
    void clickClose();
}
