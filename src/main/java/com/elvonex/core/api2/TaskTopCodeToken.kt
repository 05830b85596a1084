package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.TaskTop
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Code<TaskTop> shape that requestTaskTop parses.
 */
class TaskTopCodeToken : SimpleParser<Code<TaskTop>>()
