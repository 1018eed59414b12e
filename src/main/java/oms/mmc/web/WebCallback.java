package oms.mmc.web;

/** Implemented by the screen that hosts a web page: names the activity that takes the page's payments. */
public interface WebCallback {

    Class<?> getPayActClass();
}
