/*
 * Head-to-head match type that reuses ExtendedMatch unchanged and adds no members.
 */
package com.taltanix.bw.data.models.h2h

import com.taltanix.bw.data.models.extended.ExtendedMatch

class H2hMatch : ExtendedMatch()
