/*
 * A node in a pointer-hit tree. Each node holds a Modifier.Node, the pointer ids it tracks,
 * changes rebased per event, and children in items. dispatchEvent finds the pointer input
 * modifier's coordinator, rebases each tracked change into local coordinates and builds lastResult
 * with a possibly adjusted type. dispatchMainEventPass then sends lastResult to this node in the
 * Initial pass, recurses into the children, then sends the Main pass, so a parent sees Initial
 * before its children and Main after them. cancelPointerInput sends the Final pass, recurses, then
 * prunes and clears the per-event state.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

class PointerInputNode(
        val modifierNode: Modifier.Node
) : ASTNode() {

  /**
   * Set by dispatchEvent and cleared by cancelPointerInput. The pass methods dereference it with
   * !! whenever pointerChanges is non-empty, so they depend on dispatchEvent having run first.
   */
  var layoutNode: NodeCoordinator? = null
  /**
   * The ids this node tracks, starting with room for two. dispatchEvent removes entries by
   * shifting later ones down.
   */
  val pointerIds: LongSet2 = LongSet2().also { it.values = LongArray(2) }
  /**
   * Rebased changes keyed by pointer id. Being non-empty is what lets the pass methods deliver
   * lastResult.
   */
  val pointerChanges: PointerHitList<PagerMeasuredItem> = PointerHitList(2)
  /**
   * The last built event. It is compared with the next type 3 event and is what the pass methods
   * deliver.
   */
  var lastResult: PointerEventData? = null
  /**
   * Whether the flagged change lay within the measured size. It is computed in dispatchEvent and
   * cleared by pruneInactive.
   */
  var isDirectionPending: Boolean = true

  /**
   * A copy of isDirectionPending taken at pruneInactive, so dispatchEvent compares the new state
   * with the previous event's.
   */
  var wasInside: Boolean = false

  /**
   * Holds whether the last pruned event had type 5.
   */
  var isPointerHeldDown: Boolean = true

  override fun dispatchEvent(
          hits: PointerHitList<PagerMeasuredItem>,
          parentCoordinates: ContentProvider,
          checker: ItemFlagChecker,
          isMainPass: Boolean
  ): Boolean {
    // The base dispatch runs first. Its result decides later whether a repeated type 3 event can
    // return false.
    val superResult = super.dispatchEvent(hits, parentCoordinates, checker, isMainPass)
    var target: Modifier.Node? = modifierNode
    if (modifierNode.isAttached) {
      var stack: MutableVector<Modifier.Node>? = null
      // Walks modifierNode and its delegates depth first. When a delegating node has the 16
      // kindMask bit, it moves straight into a single matching delegate. With several matching
      // delegates, it pushes them onto a stack created on first need and pops the next one. The
      // last PointerInputModifierNode visited sets layoutNode.
      while (target != null) {
        if (target is PointerInputModifierNode) {
          layoutNode = requireCoordinator(target, 16)
        } else if (target.kindMask and 16 != 0 && target is DelegatingNode) {
          var child: Modifier.Node? = target.delegateNode
          var count = 0
          while (child != null) {
            if (child.kindMask and 16 != 0) {
              count++
              if (count == 1) {
                target = child
              } else {
                if (stack == null) {
                  stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                }
                if (target != null) {
                  stack.add(target)
                  target = null
                }
                stack.add(child)
              }
            }
            child = child.child
          }
          // A single matching child is visited next without popping. With none or several, popNode
          // takes the next node from the stack.
          if (count == 1) {
            continue
          }
        }
        target = popNode(stack)
      }

      // If no pointer input modifier was found, nothing is rebased or stored and the call returns
      // true.
      val node = layoutNode ?: return true
      val hitCount = hits.size()
      for (index in 0 until hitCount) {
        val id = hits.keyAt(index)
        val change = hits.valueAt(index)
        // Only ids this node tracks are rebased; other hits are ignored here.
        if (!pointerIds.contains(id)) {
          continue
        }
        val previousPosition = change.previousPosition
        val historical = change.historical
        val position = change.position
        // Skip changes whose positions are not finite
        if (((previousPosition and 0x7FFFFFFF7FFFFFFFL) + 0x007FFFFF007FFFFFL) and
                        (Long.MIN_VALUE or 0x80000000L) != 0L ||
                        ((position and 0x7FFFFFFF7FFFFFFFL) + 0x007FFFFF007FFFFFL) and
                                (Long.MIN_VALUE or 0x80000000L) != 0L
        ) {
          continue
        }

        // History entries are filtered one by one, so a non-finite historical position drops only
        // that entry.
        val historicalChanges = historical ?: emptyList()
        val rebasedHistory = ArrayList<HistoricalChange>(historicalChanges.size)
        for (historicalIndex in historicalChanges.indices) {
          val entry = historicalChanges[historicalIndex]
          val pos = entry.position
          if (((pos and 0x7FFFFFFF7FFFFFFFL) + 0x007FFFFF007FFFFFL) and
                          (Long.MIN_VALUE or 0x80000000L) != 0L
          ) {
            continue
          }

          // Converts from the parent's coordinates into this node's coordinator, so modifiers here
          // see positions relative to their own layout.
          val rebasedPos = node.localPositionOf(parentCoordinates, pos)

          rebasedHistory.add(HistoricalChange(entry.uptime, rebasedPos, entry.originalPosition))
        }

        val rebasedPrevious = node.localPositionOf(parentCoordinates, previousPosition)
        val rebasedPosition = node.localPositionOf(parentCoordinates, position)

        // A fresh change with the rebased current, previous and historical positions; all other
        // fields are copied unchanged.
        val changeCopy =
                PagerMeasuredItem(
                        change.id,
                        change.uptime,
                        rebasedPosition,
                        change.pressed,
                        change.pressure,
                        change.previousUptime,
                        rebasedPrevious,
                        change.previousPressed,
                        change.type,
                        rebasedHistory,
                        change.scrollDelta,
                        change.originalEventPosition,
                )
        // The delegate points to the first change in the chain, so copies made at deeper nodes
        // still lead back to one source change.
        changeCopy.delegate = change.delegate ?: change
        changeCopy.delegate = change.delegate ?: change

        pointerChanges.put(id, changeCopy)
      }

      // With nothing tracked, clears the ids and the children and returns true.
      if (pointerChanges.isEmpty()) {
        pointerIds.size = 0
        items.clear()
        return true
      }

      // Drop pointer ids that are no longer hit
      for (index in pointerIds.size - 1 downTo 0) {
        // Walks backwards so that shifting later ids down skips none. Example: ids [7, 9] with
        // only 9 hit keeps index 1, then removes index 0 by moving 9 into slot 0, leaving size 1.
        if (hits.indexOfKey(pointerIds.values[index]) < 0) {
          var last = pointerIds.size
          if (index < last) {
            last--
            for (shift in index until last) {
              pointerIds.values[shift] = pointerIds.values[shift + 1]
            }
            pointerIds.size--
          }
        }
      }

      // The event lists the changes in pointerChanges order.
      val changes = ArrayList<PagerMeasuredItem>(pointerChanges.size())
      for (index in 0 until pointerChanges.size()) {
        changes.add(pointerChanges.valueAt(index))
      }
      val pointerInputEvent = PointerEventData(changes, checker)

      // Only the first change whose id the checker flags drives the inside state and the type
      // adjustment.
      val change = changes.firstOrNull { checker.isFlagged(it.id) }
      if (change != null) {
        val pressed = change.pressed

        if (isMainPass) {
          // Once true, the state stays true until pruneInactive. Position bits hold x in the high
          // 32 and y in the low 32 as floats, and size holds width high and height low as ints.
          // Example: size 100x50 with position (120, 10) gives outer, so the state becomes false.
          // A position exactly on the edge counts as inside.
          if (!isDirectionPending && (pressed || change.previousPressed)) {
            val size = node.measuredSize
            val position = change.position
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 4294967295L).toInt())
            val outer = y > (size and 4294967295L).toInt() || x > (size shr 32).toInt()
            val inner = x < 0f || y < 0f
            isDirectionPending = !(outer || inner)
          }
        } else {
          // A pass that is not the main pass marks the change as not inside.
          isDirectionPending = false
        }

        // When the inside state changed and the type is 3 to 5, the type becomes 4 if now inside,
        // else 5. Example: wasInside false, now inside, type 3 becomes 4. A type 4 that was
        // already inside, after a pruned event that was not type 5, and a pressed type 5 while
        // inside both become 3.
        if (isDirectionPending != wasInside && pointerInputEvent.type in 3..5) {
          pointerInputEvent.type = if (isDirectionPending) 4 else 5
        } else if (pointerInputEvent.type == 4 && wasInside && !isPointerHeldDown) {
          pointerInputEvent.type = 3
        } else if (pointerInputEvent.type == 5 && isDirectionPending && pressed) {
          pointerInputEvent.type = 3
        }
      }

      // Nothing new when a type 3 event repeats the previous positions
      var result = true
      // Changes are compared by index, so the same positions in a different order count as new.
      if (!superResult && pointerInputEvent.type == 3) {
        val last = lastResult
        if (last != null && last.changes.size == pointerInputEvent.changes.size) {
          var samePositions = true
          for (index in pointerInputEvent.changes.indices) {
            if (!Offsets.areEqual(last.changes[index].position, pointerInputEvent.changes[index].position)) {
              samePositions = false
              break
            }
          }
          if (samePositions) {
            result = false
          }
        }
      }
      // Stored whatever the result, so the next comparison uses this event.
      lastResult = pointerInputEvent
      return result
    }
    return true
  }

  override fun pruneInactive(changes: ItemFlagChecker) {
    super.pruneInactive(changes)
    val event = lastResult ?: return
    // Taken before the reset below, so the next dispatch can see whether the inside state changed.
    wasInside = isDirectionPending
    for (change in event.changes) {
      val pressed = change.pressed
      val flagged = changes.isFlagged(change.id)
      val inside = isDirectionPending
      // A pressed id is kept. A released id is kept only when the checker flags it and the node
      // was inside; any other id is removed.
      if ((pressed || flagged) && (pressed || inside)) {
        continue
      }
      pointerIds.remove(change.id)
    }
    isDirectionPending = false
    isPointerHeldDown = event.type == 5
  }

  /**
   * Resets the children first, then calls onCancelPointerInput on every pointer input modifier in
   * this node's chain, using the same walk as dispatchEvent. Tracked ids and changes are left as
   * they are.
   */
  fun onReset() {
    val children = items.content
    val childCount = items.size
    for (index in 0 until childCount) {
      (children[index] as PointerInputNode).onReset()
    }
    var target: Modifier.Node? = modifierNode
    var stack: MutableVector<Modifier.Node>? = null
    while (target != null) {
      if (target is PointerInputModifierNode) {
        target.onCancelPointerInput()
      } else if (target.kindMask and 16 != 0 && target is DelegatingNode) {
        var child: Modifier.Node? = target.delegateNode
        var count = 0
        while (child != null) {
          if (child.kindMask and 16 != 0) {
            count++
            if (count == 1) {
              target = child
            } else {
              if (stack == null) {
                stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
              }
              if (target != null) {
                stack.add(target)
                target = null
              }
              stack.add(child)
            }
          }
          child = child.child
        }
        if (count == 1) {
          continue
        }
      }
      target = popNode(stack)
    }
  }

  fun cancelPointerInput(changes: ItemFlagChecker): Boolean {
    var cancelled = false
    if (!pointerChanges.isEmpty()) {
      if (modifierNode.isAttached) {
        // Non-empty pointerChanges means dispatchEvent built lastResult and set layoutNode, which
        // these !! dereferences rely on.
        val event = lastResult!!
        val size = layoutNode!!.measuredSize
        var target: Modifier.Node? = modifierNode
        var stack: MutableVector<Modifier.Node>? = null
        while (target != null) {
          if (target is PointerInputModifierNode) {
            target.onPointerEvent(event, PointerEventPass.Final, size)
          } else if (target.kindMask and 16 != 0 && target is DelegatingNode) {
            var child: Modifier.Node? = target.delegateNode
            var count = 0
            while (child != null) {
              if (child.kindMask and 16 != 0) {
                count++
                if (count == 1) {
                  target = child
                } else {
                  if (stack == null) {
                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                  }
                  if (target != null) {
                    stack.add(target)
                    target = null
                  }
                  stack.add(child)
                }
              }
              child = child.child
            }
            if (count == 1) {
              continue
            }
          }
          target = popNode(stack)
        }
        // Attachment is checked again after the Final callbacks, so a node they detach does not
        // pass the event on to its children.
        if (modifierNode.isAttached) {
          val children = items.content
          val childCount = items.size
          for (index in 0 until childCount) {
            (children[index] as PointerInputNode).cancelPointerInput(changes)
          }
        }
        cancelled = true
      }
    }
    // Runs whether or not anything was delivered, so ids, changes and layoutNode are always
    // cleared for the next event.
    pruneInactive(changes)
    pointerChanges.clear()
    layoutNode = null
    return cancelled
  }

  /**
   * Returns false and delivers nothing when there are no changes or the node is detached.
   * isMainPass is only passed down to the children.
   */
  fun dispatchMainEventPass(changes: ItemFlagChecker, isMainPass: Boolean): Boolean {
    if (!pointerChanges.isEmpty() && modifierNode.isAttached) {
      val event = lastResult!!
      val size = layoutNode!!.measuredSize
      var target: Modifier.Node? = modifierNode
      var stack: MutableVector<Modifier.Node>? = null
      while (target != null) {
        if (target is PointerInputModifierNode) {
          target.onPointerEvent(event, PointerEventPass.Initial, size)
        } else if (target.kindMask and 16 != 0 && target is DelegatingNode) {
          var child: Modifier.Node? = target.delegateNode
          var count = 0
          while (child != null) {
            if (child.kindMask and 16 != 0) {
              count++
              if (count == 1) {
                target = child
              } else {
                if (stack == null) {
                  stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                }
                if (target != null) {
                  stack.add(target)
                  target = null
                }
                stack.add(child)
              }
            }
            child = child.child
          }
          if (count == 1) {
            continue
          }
        }
        target = popNode(stack)
      }
      if (modifierNode.isAttached) {
        val children = items.content
        val childCount = items.size
        for (index in 0 until childCount) {
          (children[index] as PointerInputNode).dispatchMainEventPass(changes, isMainPass)
        }
      }
      // Checked again after the children ran, so the Main pass reaches this node's modifiers only
      // if it is still attached.
      if (modifierNode.isAttached) {
        var mainTarget: Modifier.Node? = modifierNode
        var mainStack: MutableVector<Modifier.Node>? = null
        while (mainTarget != null) {
          if (mainTarget is PointerInputModifierNode) {
            mainTarget.onPointerEvent(event, PointerEventPass.Main, size)
          } else if (mainTarget.kindMask and 16 != 0 && mainTarget is DelegatingNode) {
            var child: Modifier.Node? = mainTarget.delegateNode
            var count = 0
            while (child != null) {
              if (child.kindMask and 16 != 0) {
                count++
                if (count == 1) {
                  mainTarget = child
                } else {
                  if (mainStack == null) {
                    mainStack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                  }
                  if (mainTarget != null) {
                    mainStack.add(mainTarget)
                    mainTarget = null
                  }
                  mainStack.add(child)
                }
              }
              child = child.child
            }
            if (count == 1) {
              continue
            }
          }
          mainTarget = popNode(mainStack)
        }
      }
      return true
    }
    return false
  }

  /**
   * Removes the id here unless this node is in set, then recurses into every child either way.
   * Example: with set holding this node, its own id stays while its children still remove theirs.
   */
  fun removePointerId(pointerId: Long, set: TaskList<PointerInputNode>) {
    if (pointerIds.contains(pointerId) && set.indexOf(this) < 0) {
      pointerIds.remove(pointerId)
      pointerChanges.remove(pointerId)
    }
    val children = items.content
    val childCount = items.size
    for (index in 0 until childCount) {
      (children[index] as PointerInputNode).removePointerId(pointerId, set)
    }
  }

  override fun toString(): String {
    return "Node(modifierNode=$modifierNode, children=$items, pointerIds=$pointerIds)"
  }
}
