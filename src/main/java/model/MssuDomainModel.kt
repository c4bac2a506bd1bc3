package model

/** A screen of the sign-up flow, as the sign-up screens model it. */
interface MssuDomainModel
