package com.s.af

import com.gardatia.namedselect.NamedSelectResponse

/** Reply to SELECT of the PPSE: a reply to a select by directory name. */
class SelectPpseResponse : NamedSelectResponse()
