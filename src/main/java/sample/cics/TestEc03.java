/*
 * Runs one EC03 call end to end. It builds the client, which configures the binding in its
 * constructor, then places "Boo" in the input container and invokes. It prints the whole reply
 * record, then the field of each container the reply actually holds. Any exception, from setup or
 * the call, is printed rather than rethrown.
 */
package sample.cics;

public class TestEc03 {


	public static void main(String[] args) {
		try{
		sample.cics.Ec03Impl test = new sample.cics.Ec03Impl();
		sample.cics.data.InputContainer inputContainer = new sample.cics.data.InputContainer();
		
		// At most 16 characters are accepted here; a longer value makes the setter throw
		// IllegalArgumentException.
		inputContainer.setInputContainer_inputcontainer("Boo");
		sample.cics.data.EC03ChannelRecord inputRecord = new sample.cics.data.EC03ChannelRecord();
		// The container's 16-character buffer is copied into the record under INPUTDATA now, so
		// later edits to inputContainer do not reach the record.
		inputRecord.setInputContainer(inputContainer);
		sample.cics.data.EC03ChannelRecord output = test.invoke(inputRecord);
		System.out.println(output);
		System.out.println();
		sample.cics.data.DateContainer dc = output.getDateContainer();
		// Each getter returns null when the reply has no entry under that container's name, hence
		// these checks.
		if (dc != null)
		System.out.println(dc.getDatestring());
		sample.cics.data.TimeContainer tc = output.getTimeContainer();
		if (tc != null)		
			System.out.println(tc.getTimestring());
		sample.cics.data.LengthContainer lc = output.getLengthContainer();
		if (lc != null)
			System.out.println(lc.getInputlength());
		sample.cics.data.OutputContainer oc = output.getOutputContainer();
		if (oc != null)
			System.out.println(oc.getOutputstring());
		inputContainer = output.getInputContainer();
		if (inputContainer != null)			
			System.out.println(inputContainer.getInputContainer_inputcontainer());
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
}
