/*
 * Wraps a single nested Item whose seven String fields are plain get/set pairs with no checks or
 * conversion, so an error code, a success value and a response time all stay text exactly as set.
 * Readers go through getItem(), which returns null until setItem has been called, and each Item
 * field likewise reads null until its own setter runs.
 */
package cpic.zhiyutong.com.entity;

public class QuickInfoResult {

    private Item item;
    public void setItem(Item item){
    	this.item = item;
    }
    public Item getItem(){
    	return item;
    }
    
    
    public static class Item{
    	
    	 private String errorCode;
         private String desc;
         private String invokerCode;
         private String invokerTransNo;
         private String mpCliamTransNo;
         private String responseTime;
         /**
          * success is a String, not a boolean, so callers compare its text; nothing in this class
          * maps it to true or false.
          */
         private String success;

         public void  setErrorCode(String errorCode){
        	 this.errorCode = errorCode;
         }
         
         public String getErrorCode(){
        	 return errorCode;
         }
         public String getDesc(){
          return desc;
         }

         public String getInvokerCode(){
          return invokerCode;
         }

         public String getInvokerTransNo(){
          return invokerTransNo;
         }

         public String getMpCliamTransNo(){
          return mpCliamTransNo;
         }

         public String getResponseTime(){
          return responseTime;
         }

         public String getSuccess(){
          return success;
         }

         public void setDesc(String desc){
          this.desc=desc;
         }

         public void setInvokerCode(String invokerCode){
          this.invokerCode=invokerCode;
         }

         public void setInvokerTransNo(String invokerTransNo){
          this.invokerTransNo=invokerTransNo;
         }

         public void setMpCliamTransNo(String mpCliamTransNo){
          this.mpCliamTransNo=mpCliamTransNo;
         }

         public void setResponseTime(String responseTime){
          this.responseTime=responseTime;
         }

         public void setSuccess(String success){
          this.success=success;
         }
    }
}
