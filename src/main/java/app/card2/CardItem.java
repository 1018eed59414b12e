package app.card2;

import com.velviria.almanac.base.card.bean.Card;

/**
 * Exposes a card, its card type, and its position in the list.
 */
public interface CardItem {
    Card.CType getDcCard();
    Card getCard();
    int getPosition();
}
