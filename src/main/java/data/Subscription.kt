package data

/** The user's subscription to the deal bot, as its screen models it. */
interface Subscription
