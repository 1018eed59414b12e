/*
 * Declares an empty final class with no fields or methods.
 */
package mmc.gongdebang.rankuser;

public final class RankUserHolder {

}
