/*
 * Holds an error's name and code as two Strings with getters and setters; toString prints both,
 * showing "null" for any field that was never set.
 */
package com.jalvetec.onkar.module.hotel.server.search.response;

public class ErrorInfo{

      private String ErrorName;

      private String ErrorCode;

      public String getErrorName() {
          return ErrorName;
      }

      public void setErrorName(String errorName) {
          ErrorName = errorName;
      }

      public String getErrorCode() {
          return ErrorCode;
      }

      public void setErrorCode(String errorCode) {
          ErrorCode = errorCode;
      }

      @Override
      public String toString() {
          return "ClassPojo [ErrorName = " + ErrorName + ", ErrorCode = " + ErrorCode + "]";
      }
  }
