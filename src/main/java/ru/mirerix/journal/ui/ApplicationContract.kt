/*
 * Contract namespace holding an empty View marker interface with no members.
 */
package ru.mirerix.journal.ui

interface ApplicationContract {

    interface View

}
