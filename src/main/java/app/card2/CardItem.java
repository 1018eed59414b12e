package app.card2;

import com.velviria.almanac.base.card.bean.Card;
import com.velviria.almanac.base.card.bean.DcCard;

/**
 * Exposes a card, its DcCard type, and its position in the list.
 */
public interface CardItem {
    DcCard.CardType getDcCard();
    Card getCard();
    int getPosition();
}
