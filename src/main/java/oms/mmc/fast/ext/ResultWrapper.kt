package oms.mmc.fast.ext

/**
 * The value a Result carries when parsed through ResultTypeToken.
 */
class ResultWrapper
