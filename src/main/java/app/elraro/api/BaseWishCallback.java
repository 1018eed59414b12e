package app.elraro.api;

import app.net.SimpleCallback;

/** The callback of the pray server's requests, which answer with text. */
public abstract class BaseWishCallback extends SimpleCallback<String> {
}
