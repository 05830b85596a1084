package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.TaskTop

/**
 * Gives f0 the Code<TaskTop> shape that requestTaskTop parses.
 */
class TaskTopCodeToken : k.i.k.e_2<Code<TaskTop>>()
