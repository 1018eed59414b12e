package app.analytics3;

import android.app.Activity;
import android.os.SystemClock;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oms.mmc.util.LogUtil;

/**
 * The analytics entry: hands out the event builders and sends built events to Umeng analytics.
 * Page views ("$Scan") can be timed between addEventScanStart and addEventScanEnd.
 */
public class EventStatistics {

    private static final EventStatistics INSTANCE = new EventStatistics();

    private final Map<String, Long> timers = new HashMap<>();

    private final Map<String, String> pageNames = new HashMap<>();

    public static EventStatistics getInstance() {
        return INSTANCE;
    }

    public ClickEvent.ClickEventBuilder addEventClick() {
        return new ClickEvent.ClickEventBuilder();
    }

    public ScanEvent.ScanEventBuilder addEventScan() {
        return new ScanEvent.ScanEventBuilder();
    }

    public CustomEvent.CustomEventBuilder addEventCustom(String eventName) {
        return new CustomEvent.CustomEventBuilder(eventName);
    }

    public OrderEvent.OrderEventBuilder addEventOrder() {
        return new OrderEvent.OrderEventBuilder();
    }

    public PayEvent2.PayEventBuilder addEventPay() {
        return new PayEvent2.PayEventBuilder();
    }

    public LoginEvent2.LoginEventBuilder addEventLogin() {
        return new LoginEvent2.LoginEventBuilder();
    }

    public LogoutEvent.LogoutEventBuilder addEventLogout() {
        return new LogoutEvent.LogoutEventBuilder();
    }

    public RegistEvent.RegistEventBuilder addEventRegister() {
        return new RegistEvent.RegistEventBuilder();
    }

    public UserEvent.UserEventBuilder userAdd() {
        return new UserEvent.UserEventBuilder("$UserAdd");
    }

    public UserEvent.UserEventBuilder userLink() {
        return new UserEvent.UserEventBuilder("$UserLink");
    }

    public UserEvent.UserEventBuilder userUpdate() {
        return new UserEvent.UserEventBuilder("$UserUpdate");
    }

    /** Starts timing the page of that name. */
    public synchronized void addEventScanStart(String timerName) {
        timers.put(timerName, SystemClock.elapsedRealtime());
    }

    /** Sends the "$Scan" event of the page of that name, with the time since addEventScanStart. */
    public void addEventScanEnd(String timerName) {
        new ScanEvent.ScanEventBuilder(timerName).build().logConvertJson();
    }

    /** Names a page (an activity or a fragment) for its "$Scan" events. */
    public synchronized void setPageName(Object page, String name) {
        pageNames.put(page.getClass().getName(), name);
    }

    /** Sends a "$Scan" event for the activity shown. */
    public void addScanRecord(Activity activity) {
        String name;
        synchronized (this) {
            name = pageNames.get(activity.getClass().getName());
        }
        Map<String, String> properties = new HashMap<>();
        properties.put("$screen_name", activity.getClass().getName());
        properties.put("$title", name == null ? String.valueOf(activity.getTitle()) : name);
        track("$Scan", new JSONObject(properties));
    }

    /** Sends the event with the seconds since the named timer started, when it was started. */
    public void trackTimerEnd(String timerName, String eventName, JSONObject properties) {
        Long start;
        synchronized (this) {
            start = timerName == null ? null : timers.remove(timerName);
        }
        try {
            if (timerName != null) properties.put("$page_name", timerName);
            if (start != null) properties.put("$event_duration", (SystemClock.elapsedRealtime() - start) / 1000.0);
        } catch (Exception ignored) {
        }
        track(eventName, properties);
    }

    /** Sends one event. Umeng takes event ids without the "$" of the event names. */
    public void track(String eventName, JSONObject properties) {
        LogUtil.d("[events] " + eventName + " : " + properties);
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, properties.opt(key));
        }
        MobclickAgent.onEventObject(SdkConfigHolder.getConfig().getGlobalContext(), eventName.replace("$", ""), map);
    }
}
