/*
 * Drives push actions under Robolectric and checks what each one starts:
 * ActionDispatcher.dealAction takes a type code and a payload, and PushTipDispatcher.deal takes a
 * JSON message and a handler. Every check reads started intents from the shadow application's
 * queue, where each getNextStartedActivity call removes one intent, so an assertNull after several
 * calls proves none of those calls started an activity.
 */
package action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.velviria.core.action.ui.PushTipActivity;
import com.velviria.core.action.ui.TipDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** Push actions: the type code picks what opens, and a popup message opens only with id 1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionDispatcherTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records every intent started through the application context, in order, for the tests to
     * take back out.
     */
    private final ShadowApplication shadow = Shadows.shadowOf(app);

    @Test
    public void typeCodesOpenTheUrlOrTheTipDialogAndUnknownTypesNothing() {
        ActionDispatcher dispatcher = ActionDispatcher.getInstance();
        // Type code "103" opens the payload as an ACTION_VIEW intent on that URL.
        dispatcher.dealAction(app, "103", "https://example.org/page");
        Intent url = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("https://example.org/page", url.getDataString());

        // Type code "107" opens TipDialogActivity with the payload in the "data" extra.
        dispatcher.dealAction(app, "107", "tip text");
        Intent tip = shadow.getNextStartedActivity();
        assertEquals(TipDialogActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals("tip text", tip.getStringExtra("data"));

        // A non-numeric code and an unknown numeric code must both start nothing.
        dispatcher.dealAction(app, "abc", "https://example.org/page");
        dispatcher.dealAction(app, "999", "https://example.org/page");
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void anUrlMessageWithoutAnActionOpensNothing() {
        ActionDispatcher.getInstance().dealAction(app, "103", null);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void onlyAPopupMessageWithIdOneOpensThePopup() {
        // The whole JSON text, not its separate fields, is passed on in the "actionContent" extra.
        String popup = "{\"id\":1,\"title\":\"t\",\"content\":\"c\"}";
        PushTipDispatcher.deal(app, popup, new DefaultMessageHandler());
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(PushTipActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(popup, intent.getStringExtra("actionContent"));

        // Any id but 1, and text that is not JSON, must both start nothing.
        PushTipDispatcher.deal(app, "{\"id\":2}", new DefaultMessageHandler());
        PushTipDispatcher.deal(app, "not json", new DefaultMessageHandler());
        assertNull(shadow.getNextStartedActivity());
    }
}
