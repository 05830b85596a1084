package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Notice
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Codes<Notice> shape that requestNotices parses.
 */
class NoticeCodesType : SimpleParser<Codes<Notice>>()
