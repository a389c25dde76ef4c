/*
 * Immutable holder pairing a batch's id and name with integer status and tag text, without any
 * behaviour of its own.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val batchId: Int, val batchName: String, val status: Int, val tag: String)
