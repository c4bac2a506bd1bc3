package si

/** A section of search suggestions, as the search screen models it. */
interface SearchData
