package com.ixvonix.lib

/**
 * The twelve signs of the constellation event, in zodiac order; layouts pick one by its position.
 */
enum class Constellation {
    ARIES,
    TAURUS,
    GEMINI,
    CANCER,
    LEO,
    VIRGO,
    LIBRA,
    SCORPIO,
    SAGITTARIUS,
    CAPRICORN,
    AQUARIUS,
    PISCES
}
