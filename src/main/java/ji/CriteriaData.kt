package ji

/** The filters of an exploration as the data layer names them: the same fields as the app's [lk.Criteria]. */
typealias CriteriaData = lk.Criteria
