/*
 * Gives every KeyedLock created with the same name one shared ReentrantLock from the companion
 * map. The lookup is synchronized on the companion, so two threads cannot create two locks for one
 * name.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

class KeyedLock(name:String,persist:Boolean) {
  val lock = synchronized(KeyedLock) {
    locks.getOrPut(name) { ReentrantLock() }
  }
 val logger=if (persist){
    LockFileHolder(name)
  }else{
    null
  }

  companion object{
    val locks = mutableMapOf<String, ReentrantLock>()
  }
}
