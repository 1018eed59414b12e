package oms.mmc.web;

/**
 * A screen that names the pay activity its web pages' pay calls open.
 */
public interface PayActivityProvider {

    Class<?> getPayActClass();
}
