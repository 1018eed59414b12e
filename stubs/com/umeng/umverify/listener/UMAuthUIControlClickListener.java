// Stand-in for Umeng U-Verify one-tap login (com.umeng.umverify), which no registry serves: a plain stand-in, the listener of auth-page clicks (the page never opens here).
package com.umeng.umverify.listener;

public interface UMAuthUIControlClickListener {
}
