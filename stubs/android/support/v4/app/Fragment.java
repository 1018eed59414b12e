// Stand-in for the support library's Fragment (android.support.v4.app), which ARouter's compiled navigation checks a created fragment against before passing it the route's arguments; the app's fragments are androidx ones, so none is of this class.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    public void setArguments(Bundle args) {
    }
}
