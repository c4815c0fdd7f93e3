/**
 * Checks the number typed on the phone form: digits only, with an optional leading "+".
 */
class PhoneValidator {

	public boolean isValidPhoneNumber(String number) {
		int start = number.startsWith("+") ? 1 : 0;
		if (number.length() == start) {
			return false;
		}
		for (int i = start; i < number.length(); i++) {
			if (!Character.isDigit(number.charAt(i))) {
				return false;
			}
		}
		return true;
	}
}
