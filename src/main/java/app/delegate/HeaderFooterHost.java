/*
 * Contract for adding header and footer views, and removing them with a boolean result.
 */
package app.delegate;

import android.view.View;

public interface HeaderFooterHost {

    void addHeaderView(View view);

    void addFooterView(View view);

    boolean removeHeader(View view);

    boolean removeFooter(View view);
}
