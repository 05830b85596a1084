package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Notice

/**
 * Gives f0 the Codes<Notice> shape that requestNotices parses.
 */
class NoticeCodesType : k.i.k.e_2<Codes<Notice>>()
